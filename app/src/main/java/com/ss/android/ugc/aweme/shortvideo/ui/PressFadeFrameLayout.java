/*
 * Dims all children to half opacity while the layout is pressed and brings them back to full
 * opacity on release or cancel, each over 100 ms. The intercept flag can make the layout take
 * every touch from its children, so the press is seen here.
 */
package com.ss.android.ugc.aweme.shortvideo.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class PressFadeFrameLayout extends FrameLayout {
    /**
     * When true, onInterceptTouchEvent sends all touches to this layout's onTouchEvent instead of
     * to its children.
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
            // The fade starts from the current alpha, so a release during a half-finished dim
            // continues from that value without a jump.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", view.getAlpha(), 1);
            alpha.setDuration(100);
            alpha.start();
            alpha.addUpdateListener(animation -> {

            });
        }
    }

    private void animFadeOut() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            // Always animates from 1, so a new press during a fade-in first snaps the child back
            // to full opacity.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1, 0.5f);
            alpha.setDuration(100);
            alpha.start();
            alpha.addUpdateListener(animation -> {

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

    public PressFadeFrameLayout(Context context) {
        this(context, null);
    }

    public PressFadeFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PressFadeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the DOWN, UP and CANCEL action codes match; MOVE and other actions leave the alpha
        // as it is.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                animFadeOut();
                break;
            case MotionEvent.ACTION_CANCEL:
                animFadeIn();
                break;
            case MotionEvent.ACTION_UP:
                animFadeIn();
                break;
        }
        // Unless the layout is clickable or long-clickable, the default handling returns false on
        // DOWN, and the UP or CANCEL that restores the children is then not delivered here.
        return super.onTouchEvent(event);
    }
}
