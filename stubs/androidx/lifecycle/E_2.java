/* Stand-in for AndroidX Lifecycle's Observer. */
package androidx.lifecycle;

public interface E_2 {
    void onChanged(Object value);
}
