/*
 * Static helpers: both checks throw NullPointerException with a message naming the null parameter
 * or expression, and areEqual compares values while allowing null.
 */
package checks;

/** Null checks that name what was null. */
public final class NullChecks {

    public static void checkNotNullParam(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal and null against non-null is not; otherwise the first argument's
        // equals decides.
        return first == null ? second == null : first.equals(second);
    }
}
