/*
 * PeriodId keeps Object's equals, so maps compare ids by identity; findCurrent matches on uid
 * instead.
 */
package source;

/** Identifies a media period by its uid. */
public class PeriodId {
    public final Object uid;

    public PeriodId(Object uid) {
        this.uid = uid;
    }
}
