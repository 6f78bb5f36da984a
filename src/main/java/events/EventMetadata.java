/*
 * An immutable record of an event's session folder name, its timestamp in seconds and its custom
 * keys; EventPersister writes each of these into the event file.
 */
package events;

import java.util.Map;

/** What an event records beside its exception. */
public class EventMetadata {
    public final String sessionId;
    public final long timestampSeconds;
    public final Map customKeys;

    public EventMetadata(String sessionId, long timestampSeconds, Map customKeys) {
        this.sessionId = sessionId;
        this.timestampSeconds = timestampSeconds;
        this.customKeys = customKeys;
    }
}
