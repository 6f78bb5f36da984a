/*
 * A mutable holder: value starts null and can be replaced at any time.
 */
package holder;

/** Holds one value. */
public class Wrapper {
    public Object value;
}
