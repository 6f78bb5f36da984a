/*
 * Keeps a static registry of apps by name. Each constructor call registers the new app and
 * replaces any app already under that name. getDefault looks up the entry named [DEFAULT]. The
 * component and data-collection accessors call checkNotDeleted first, so once deleted is set they
 * throw instead of answering.
 */
package app;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A Firebase app, registered by its name when made. */
public class AppHandle {
    static final Map<String, AppHandle> apps = new ConcurrentHashMap<>();
    public final String name;
    public final Map<String, String> options;
    /**
     * A plain HashMap keyed by component class; getComponent returns null for a class that was
     * never put.
     */
    public final HashMap<Class<?>, Object> components = new HashMap<>();
    public boolean deleted;
    public boolean dataCollectionDefaultEnabled = true;

    public AppHandle(String name, Map<String, String> options) {
        this.name = name;
        this.options = options;
        apps.put(name, this);
    }

    public Object getComponent(Class<?> type) {
        checkNotDeleted();
        return components.get(type);
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp " + name + " was deleted");
        }
    }

    public Boolean isDataCollectionDefaultEnabled() {
        checkNotDeleted();
        return dataCollectionDefaultEnabled;
    }

    /** The app named [DEFAULT]. */
    public static AppHandle getDefault() {
        AppHandle app = apps.get("[DEFAULT]");
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized");
        }
        return app;
    }
}
