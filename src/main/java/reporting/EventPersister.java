/*
 * Turns one event into a properties file holding its type, timestamp, exception class, message,
 * thread names and custom keys, each stored as a string. createTempFile gives the file a unique
 * name inside the session's folder under directory. An IOException is logged and the event
 * dropped, so persistEvent never throws it.
 */
package reporting;

import android.util.Log;

import events.EventMetadata;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

/** Writes each event as a new properties file in its session's folder. */
public class EventPersister {
    public final File directory;

    public EventPersister(File directory) {
        this.directory = directory;
    }

    public void persistEvent(Throwable event, Thread thread, String type, EventMetadata metadata, boolean includeAllThreads) {
        Properties properties = new Properties();
        properties.setProperty("type", type);
        properties.setProperty("timestamp", Long.toString(metadata.timestampSeconds));
        properties.setProperty("exception", event.getClass().getName());
        // String.valueOf turns a null message into the text null, because Properties rejects null
        // values.
        properties.setProperty("message", String.valueOf(event.getMessage()));
        // With includeAllThreads, lists the name of every live thread, comma-separated and in no
        // fixed order; otherwise it lists only the event's thread.
        properties.setProperty("threads", includeAllThreads
                ? Thread.getAllStackTraces().keySet().stream().map(Thread::getName).collect(Collectors.joining(","))
                : thread.getName());
        // Each custom key is stored under a key. prefix, e.g. key user with value 7 becomes
        // key.user=7.
        for (Map.Entry key : (Iterable<Map.Entry>) metadata.customKeys.entrySet()) {
            properties.setProperty("key." + key.getKey(), String.valueOf(key.getValue()));
        }
        // The session folder must already exist, or createTempFile throws an IOException.
        try (Writer out = new FileWriter(File.createTempFile("event", ".properties", new File(directory, metadata.sessionId)))) {
            properties.store(out, null);
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Could not persist the event.", e);
        }
    }
}
