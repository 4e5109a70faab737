package X;

import android.animation.TimeInterpolator;
import android.view.View;

/** Fades a view in or out; without animation the change is immediate. */
public class ViewAnimator {
    public static void show(View view, ViewAnimator animator, Integer durationMs, boolean animate) {
        animator.animate(view, Interpolators.DEFAULT, durationMs, View.VISIBLE, animate);
    }

    public static void hide(View view, Integer durationMs, boolean animate) {
        FadeAnimations.FADE.animate(view, Interpolators.DEFAULT, durationMs, View.GONE, animate);
    }

    public void animate(View view, TimeInterpolator interpolator, Integer durationMs, int endVisibility,
            boolean animate) {
        float endAlpha = endVisibility == View.VISIBLE ? 1.0f : 0.0f;
        view.animate().cancel();
        if (!animate) {
            view.setAlpha(endAlpha);
            view.setVisibility(endVisibility);
            return;
        }
        if (endVisibility == View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        view.animate().alpha(endAlpha).setInterpolator(interpolator).setDuration(durationMs)
                .withEndAction(() -> view.setVisibility(endVisibility));
    }
}
