/* Stand-in for AndroidX Fragment's operation. */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class Operation {
    public final List<AnimationEffect> effects = new ArrayList<>();
    public boolean completed;

    public void completeEffect(AnimationEffect effect) {
        effects.remove(effect);
        if (effects.isEmpty()) {
            completed = true;
        }
    }
}
