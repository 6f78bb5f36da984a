/* Stand-in for AndroidX Fragment's effect of an operation. */
package androidx.fragment.app;

public class f_2 {
    public final Info c;

    public f_2(e0_2 operation) {
        c = new Info(operation);
        operation.effects.add(this);
    }

    public static class Info {
        public final Object Y;

        Info(Object operation) {
            Y = operation;
        }
    }
}
