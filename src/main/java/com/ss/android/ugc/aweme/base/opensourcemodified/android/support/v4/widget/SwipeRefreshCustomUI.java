/*
 * Base for a replacement refresh indicator that attaches to a container view and to a
 * SwipeRefreshLayout, and disables the layout's own circle view. The animation hooks mark the UI
 * busy; reset, or the listener from getAnimateOffsetToStartListener, marks it idle again.
 * setEnabled calls made while busy are held in mPendingEnabled and applied when the UI next turns
 * idle, so onSetEnabled never runs mid-animation. Subclasses supply attachToContainer and
 * onSetEnabled; if they override the animation methods, calling super keeps the idle state
 * correct.
 */
package com.ss.android.ugc.aweme.base.opensourcemodified.android.support.v4.widget;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.animation.Animation;

public abstract class SwipeRefreshCustomUI {
    private static final String TAG = "SwipeRefreshCustomUI";
    private boolean mEnabled;
    private boolean mIdle = true;
    /**
     * Null means no deferred request; only the most recent request made while busy is kept.
     */
    private Boolean mPendingEnabled;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    protected abstract void attachToContainer(ViewGroup viewGroup);

    protected abstract void onSetEnabled(boolean z);

    public void setRefreshing(boolean z, boolean z2) {
    }

    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.mSwipeRefreshLayout;
    }

    public boolean isEnabled() {
        return this.mEnabled;
    }

    /**
     * Uses the activity's android.R.id.content view as the container.
     */
    public final void attach(Activity activity, SwipeRefreshLayout swipeRefreshLayout) {
        attach((ViewGroup) activity.findViewById(android.R.id.content), swipeRefreshLayout);
        this.mEnabled = true;
    }

    /**
     * Sets mEnabled to true directly, without calling onSetEnabled and regardless of any pending
     * request.
     */
    public final void attach(ViewGroup viewGroup, SwipeRefreshLayout swipeRefreshLayout) {
        attachToContainer(viewGroup);
        attachToSwipeRefreshLayout(swipeRefreshLayout);
        this.mEnabled = true;
    }

    public void playRefreshingAnim() {
        setIdle(false);
    }

    public void reset() {
        setIdle(true);
    }

    public void moveSpinner(float f) {
        setIdle(false);
    }

    private void flushPendingEnabled() {
        Boolean bool = this.mPendingEnabled;
        if (bool != null) {
            setEnabled(bool.booleanValue());
            this.mPendingEnabled = null;
        }
    }

    private void attachToSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.mSwipeRefreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.mCustomUI = this;
        this.mSwipeRefreshLayout.mCircleView.setDisabled(true);
    }

    /**
     * Acts only when the state changes. mIdle is updated before flushing so that the flushed
     * setEnabled sees the UI as idle and applies the value instead of deferring it again.
     */
    protected void setIdle(boolean z) {
        if (this.mIdle != z) {
            this.mIdle = z;
            if (this.mIdle) {
                flushPendingEnabled();
            }
        }
    }

    public void setEnabled(boolean z) {
        if (this.mEnabled != z) {
            // Example: while the spinner moves, setEnabled(false) stores false here. When reset or
            // an animation end makes the UI idle, flushPendingEnabled calls setEnabled(false),
            // which then runs onSetEnabled(false).
            if (!this.mIdle) {
                // Applied once the UI becomes idle again
                this.mPendingEnabled = Boolean.valueOf(z);
                return;
            }
            this.mEnabled = z;
            onSetEnabled(z);
        }
    }

    public void animateOffsetToCorrectPosition(int i, Animation.AnimationListener animationListener) {
        setIdle(false);
    }

    public void animateOffsetToStartPosition(int i, Animation.AnimationListener animationListener) {
        setIdle(false);
    }

    /**
     * The returned listener forwards each callback to the given listener when it is non-null.
     * After onAnimationEnd it marks the UI idle, which releases any pending setEnabled.
     */
    public Animation.AnimationListener getAnimateOffsetToStartListener(Animation.AnimationListener animationListener) {
        final Animation.AnimationListener animationListener2 = animationListener;
        return new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
                Animation.AnimationListener animationListener = animationListener2;
                if (animationListener != null) {
                    animationListener.onAnimationRepeat(animation);
                }
            }

            public void onAnimationStart(Animation animation) {
                Animation.AnimationListener animationListener = animationListener2;
                if (animationListener != null) {
                    animationListener.onAnimationStart(animation);
                }
            }

            public void onAnimationEnd(Animation animation) {
                Animation.AnimationListener animationListener = animationListener2;
                if (animationListener != null) {
                    animationListener.onAnimationEnd(animation);
                }
                SwipeRefreshCustomUI.this.setIdle(true);
            }
        };
    }
}
