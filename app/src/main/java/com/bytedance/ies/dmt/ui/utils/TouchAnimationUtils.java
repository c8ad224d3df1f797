package com.bytedance.ies.dmt.ui.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * A util invoked to animate a view with touch event.
 */
public class TouchAnimationUtils {

    /**
     * 按下动画
     *
     * @param view View to animate
     */
    public static void addTouchAnimation(View view) {
        addTouchAnimationWithAlpha(view, 0.5f);
    }

    /**
     * 按下动画
     *
     * @param view View to animate
     */
    public static void addTouchAnimationWithAlpha(View view, final float alpha) {
        // This replaces any touch listener already set on the view.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        animateTouchAlpha(true, v, alpha);
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        animateTouchAlpha(false, v, alpha);
                        break;
                }
                // Returning false leaves the event unconsumed, so clicks and other handlers still
                // run.
                return false;
            }
        });
    }

    /**
     * 按下时的透明度变化
     *
     * @param down true 按下
     * @param view View to animate
     */
    public static void animateTouchAlpha(boolean down, View view, float alpha) {
        // On press the view fades from 1 to alpha, and on release from alpha back to 1, over 100
        // ms. With the default alpha of 0.5, that is 1 to 0.5 and back.
        Animator animator = ObjectAnimator.ofFloat(view, "alpha", down ? 1.0f : alpha, down ? alpha : 1.0f);
        animator.setDuration(100L);
        animator.start();
    }
}
