/* Stand-in for AndroidX Fragment's effect of an operation. */
package androidx.fragment.app;

public class AnimationEffect {
    public final AnimationInfo animationInfo;

    public AnimationEffect(Operation operation) {
        animationInfo = new AnimationInfo(operation);
        operation.effects.add(this);
    }

    public static class AnimationInfo {
        public final Object operation;

        AnimationInfo(Object operation) {
            this.operation = operation;
        }
    }
}
