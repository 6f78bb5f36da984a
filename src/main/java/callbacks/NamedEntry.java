package callbacks;

import androidx.lifecycle.B_2;

/** A name with its live data. */
public class NamedEntry {
    final String name;
    final B_2 liveData;

    public NamedEntry(String name, B_2 liveData) {
        this.name = name;
        this.liveData = liveData;
    }

    public String getName() {
        return name;
    }

    public B_2 getLiveData() {
        return liveData;
    }
}
