/*
 * Extends PlayerHandle with a timeline that is fixed at construction and read back through
 * getTimeline.
 */
package playback;

import media.PlayerHandle;

/** A player with its timeline. */
public class PlayerCore extends PlayerHandle {
    final Object timeline;

    public PlayerCore(Object timeline) {
        this.timeline = timeline;
    }

    public Object getTimeline() {
        return timeline;
    }
}
