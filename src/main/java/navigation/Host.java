/*
 * Holds one Wrapper, made with the host and never replaced.
 */
package navigation;

import holder.Wrapper;

/** Hosts a state record in its wrapper. */
public class Host {
    public final Wrapper wrapper = new Wrapper();
}
