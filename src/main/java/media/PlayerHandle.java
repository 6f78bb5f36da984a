/*
 * findCurrent matches queue entries against currentPeriodUid.
 */
package media;

/** A player, as far as analytics sees it. */
public class PlayerHandle {
    public Object currentPeriodUid;
}
