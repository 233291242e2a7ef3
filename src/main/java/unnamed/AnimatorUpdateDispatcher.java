/*
 * Forwards ValueAnimator update callbacks to one of two static handlers on AnimationHandler,
 * chosen by the integer kind fixed at construction, so one listener class serves both animators.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final AnimationHandler target;

    public AnimatorUpdateDispatcher(AnimationHandler target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Kind 0 goes to the primary handler; every other value, including negatives, falls
        // through to the secondary handler.
        switch (kind) {
            case 0: {
                AnimationHandler.onPrimaryAnimatorUpdate(target, animation);
                return;
            }

            default: {
                AnimationHandler.onSecondaryAnimatorUpdate(target, animation);
                return;
            }
        }
    }
}
