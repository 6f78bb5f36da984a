/*
 * Pairs a player with its own period-queue tracker, made fresh with each collector, so analytics
 * can follow the periods that player plays.
 */
package analytics;

import media.PlayerHandle;

import tracking.PeriodQueueTracker;

/** Collects a player's playback analytics. */
public class AnalyticsCollector {
    public final PlayerHandle player;
    public final PeriodQueueTracker queueTracker = new PeriodQueueTracker();

    public AnalyticsCollector(PlayerHandle player) {
        this.player = player;
    }
}
