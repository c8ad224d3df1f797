/*
 * Gives press feedback on a LinearLayout: on DOWN every child fades to alpha 0.5 in 100 ms, and on
 * UP or CANCEL each fades back to 1 from wherever it stands. Turning on the intercept flag makes
 * the layout take every touch from its children, so presses that land on a child still dim the
 * whole row.
 */
package com.ss.android.ugc.aweme.shortvideo.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class PressFadeLinearLayout extends LinearLayout {
    /**
     * When set, each touch stream is intercepted and handled by this layout's onTouchEvent instead
     * of by its children.
     */
    private boolean isIntercept;

    public boolean isIntercept() {
        return isIntercept;
    }

    private void animFadeIn() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            view.clearAnimation();
            // Starting at the view's current alpha lets a quick release during the dim return
            // smoothly to full opacity.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", view.getAlpha(), 1);
            alpha.setDuration(100);
            alpha.start();
        }
    }

    private void animFadeOut() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            // The dim always starts at 1, not the current alpha, so a press during a fade-in jumps
            // to full opacity before dimming.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1, 0.5f);
            alpha.setDuration(100);
            alpha.start();
            alpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {

                }
            });

        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isIntercept;
    }

    public void setIntercept(boolean intercept) {
        isIntercept = intercept;
    }

    public PressFadeLinearLayout(Context context) {
        this(context, null);
    }

    public PressFadeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PressFadeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The raw action is compared, so only the DOWN, UP and CANCEL codes change alpha; other
        // actions fall through untouched.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                animFadeOut();
                break;
            case MotionEvent.ACTION_CANCEL:
            // Release and cancel share the fade-in, so children are restored whether the press
            // ends normally or is taken away, such as by a scrolling parent.
            case MotionEvent.ACTION_UP:
                animFadeIn();
                break;
        }

        // The layout must be clickable for the default handling to accept DOWN; otherwise the
        // later UP or CANCEL never arrives and the children stay dimmed.
        return super.onTouchEvent(event);
    }
}
