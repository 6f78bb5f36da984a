/*
 * Holds the analytics collector it reports to, fixed at construction.
 */
package playback;

import analytics.AnalyticsCollector;

/** Listens to a player for its analytics collector. */
public class PlaybackListener {
    public final AnalyticsCollector collector;

    public PlaybackListener(AnalyticsCollector collector) {
        this.collector = collector;
    }
}
