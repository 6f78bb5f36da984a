/* Stand-in for AndroidX Fragment's operation. */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class e0_2 {
    public final List<f_2> effects = new ArrayList<>();
    public boolean completed;

    public void c(f_2 effect) {
        effects.remove(effect);
        if (effects.isEmpty()) {
            completed = true;
        }
    }
}
