/* Stand-in for AndroidX Lifecycle's LiveData. */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class B_2 {
    final Object value;
    public final List<E_2> observers = new ArrayList<>();

    public B_2(Object value) {
        this.value = value;
    }

    public void j(E_2 observer) {
        observers.add(observer);
        observer.onChanged(value);
    }
}
