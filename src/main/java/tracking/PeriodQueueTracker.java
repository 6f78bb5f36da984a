/*
 * Keeps the queue of period ids and the playing, reading and current periods, and maps each of
 * them to a timeline. findCurrent scans a snapshot for the player's current uid, and
 * updateTimelines rebuilds the map from scratch.
 */
package tracking;

import checks.NullChecks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import media.PeriodInfo;
import media.PlayerHandle;

import shared.FixedList;
import shared.SnapshotList;

import source.PeriodId;

/** Tracks the queue of media periods and the timeline each belongs to. */
public class PeriodQueueTracker {
    public FixedList queue = new FixedList(List.of());
    public PeriodId readingPeriod;
    public PeriodId playingPeriod;
    public PeriodId currentPeriod;
    public final PeriodInfo period = new PeriodInfo();
    public final Map<PeriodId, Object> timelines = new HashMap<>();

    /** The queue entry, else the head, whose uid is the player's current one; null when none is. */
    public static PeriodId findCurrent(PlayerHandle player, SnapshotList queue, PeriodId head, PeriodInfo period) {
        // Writes the uid into the shared period object as a side effect, so the caller can see
        // what was matched against.
        period.uid = player.currentPeriodUid;
        for (Object item : queue) {
            if (NullChecks.areEqual(((PeriodId) item).uid, period.uid)) {
                return (PeriodId) item;
            }
        }
        // The head is tried only when no queue entry matches, e.g. an empty queue with a head of
        // the same uid returns the head.
        return head != null && NullChecks.areEqual(head.uid, period.uid) ? head : null;
    }

    public void updateTimelines(Object timeline) {
        // Cleared first, so periods that have left the queue drop out; every kept id maps to the
        // same timeline.
        timelines.clear();
        for (PeriodId id : new PeriodId[] {playingPeriod, readingPeriod, currentPeriod}) {
            if (id != null) {
                timelines.put(id, timeline);
            }
        }
        for (Object id : queue) {
            // Keys are compared by identity, so a queued id with the same uid as playingPeriod
            // still gets its own entry.
            timelines.put((PeriodId) id, timeline);
        }
    }
}
