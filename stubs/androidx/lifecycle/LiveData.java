/* Stand-in for AndroidX Lifecycle's LiveData. */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LiveData {
    final Object value;
    public final List<Observer> observers = new ArrayList<>();

    public LiveData(Object value) {
        this.value = value;
    }

    /**
     * Repeat calls here add and notify again, while AndroidX LiveData ignores an observer that is
     * already registered.
     */
    public void observeForever(Observer observer) {
        observers.add(observer);
        observer.onChanged(value);
    }
}
