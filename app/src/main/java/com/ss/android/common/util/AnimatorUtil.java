/*
 * Slides a view down into place or up out of sight, fading it in step. Both methods use the view's
 * own ViewPropertyAnimator with one shared decelerate interpolator and a 360 ms duration. Slide-in
 * makes the view VISIBLE when its animation starts. Slide-out sets INVISIBLE when its animation
 * ends, so the view keeps its layout space.
 */
package com.ss.android.common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class AnimatorUtil {
    private AnimatorUtil() {}

    private static final Interpolator INTERPOLATOR = new DecelerateInterpolator();

    /**
     * 从屏幕上方向下滑入
     *
     * @param view 执行动画的view
     */
    public static void animateTopSlideIn(final View view) {
        if (view == null) {
            return;
        }

        // Only a hidden view whose alpha is not yet zero is reset to transparent and lifted by its
        // own height; a visible view animates from its current alpha and offset.
        if (view.getVisibility() != View.VISIBLE && view.getAlpha() != 0.f) {
            view.setAlpha(0.f);
            view.setTranslationY(-view.getHeight());
        }


        view.animate().alpha(1.f)
            .translationY(0.f)
            .setDuration(360L)
            .setInterpolator(INTERPOLATOR)
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    view.setVisibility(View.VISIBLE);
                }
            })
            .start();
    }

    /**
     * 从顶部向上方滑出屏幕
     *
     * @param view 执行动画的view
     */
    public static void animateTopSlideOut(final View view) {
        // The target offset uses the height at call time, so a view that has not been laid out
        // (height 0) only fades.
        view.animate().alpha(0.f)
            .translationY(-view.getHeight())
            .setDuration(360L)
            .setInterpolator(INTERPOLATOR)
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.INVISIBLE);
                }
            })
            .start();
    }

}
