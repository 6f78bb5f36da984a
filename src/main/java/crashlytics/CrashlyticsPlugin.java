/*
 * Answers from the app's data-collection default, which throws if the app was deleted.
 */
package crashlytics;

import app.AppHandle;

/** The Crashlytics plugin. */
public class CrashlyticsPlugin {

    public static Boolean isCollectionEnabled(CrashlyticsPlugin plugin, AppHandle app) {
        return app.isDataCollectionDefaultEnabled();
    }
}
