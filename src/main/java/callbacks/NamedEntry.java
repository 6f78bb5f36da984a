/*
 * An immutable pair of a name and its LiveData, read back through getters; both fields are final
 * and set only in the constructor.
 */
package callbacks;

import androidx.lifecycle.LiveData;

/** A name with its live data. */
public class NamedEntry {
    final String name;
    final LiveData liveData;

    public NamedEntry(String name, LiveData liveData) {
        this.name = name;
        this.liveData = liveData;
    }

    public String getName() {
        return name;
    }

    public LiveData getLiveData() {
        return liveData;
    }
}
