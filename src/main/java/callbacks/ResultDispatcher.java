/*
 * Holds the Target given at construction; a Target receives either a list of results through
 * onResults or a Failure through onError.
 */
package callbacks;

import java.util.List;

import ops.Failure;

/** Hands results or a failure to the caller's target. */
public class ResultDispatcher {
    public final Target target;

    public ResultDispatcher(Target target) {
        this.target = target;
    }

    /** The caller's receiver of results. */
    public interface Target {
        void onResults(List results);

        void onError(Failure failure);
    }
}
