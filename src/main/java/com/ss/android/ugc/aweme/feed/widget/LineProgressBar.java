/*
 * Draws a looping line animation for a loading state. startAnimation shows the view and fades the
 * lower line in over 300 ms. When that fade ends, its listener starts a repeating 0 to 200 integer
 * animator whose update listener sets the upper line's alpha and horizontal scale. stopAnimation
 * fades the whole view out and then cancels the loop and hides it, while stopAnimationV2 cancels
 * at once. The animators are created on first use and reused, and onDestroyView removes their
 * listeners and cancels them.
 */
package com.ss.android.ugc.aweme.feed.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.CollectionUtils;
import com.ss.android.ugc.aweme.anim.AnimOptimizer2;

public class LineProgressBar extends FrameLayout {

    private View mRoot;
    public View mLineUp;
    public ValueAnimator mValueAnimator;
    private ObjectAnimator mStartAnimator;
    private ObjectAnimator mEndAnimator;
    private View mLineBelow;
    private float mWidth;

    public ValueAnimator.AnimatorUpdateListener mValueListener;

    public LineProgressBar(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        mRoot = LayoutInflater.from(context).inflate(2131559381, this);
        mLineUp = mRoot.findViewById(2131953450);
        mLineBelow = mRoot.findViewById(2131953447);
        // Both lines start fully transparent, so nothing shows until the animators raise their
        // alpha.
        mLineUp.setAlpha(0F);
        mLineBelow.setAlpha(0F);
        mWidth = UIUtils.getScreenWidth(getContext()) - UIUtils.dip2Px(getContext(), 30);
        initValueAnimListener();
    }

    public LineProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LineProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The listener is created once per view and shared by every attach, so re-adding it never
     * builds a second optimizer.
     */
    private void initValueAnimListener() {
        mValueListener = new ValueAnimator.AnimatorUpdateListener() {

            AnimOptimizer2 animOptimizer = new AnimOptimizer2();

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // When the optimizer returns true, the frame is skipped and the upper line keeps
                // its last alpha and scale.
                if (animOptimizer.optimize()) {
                    return;
                }
                int value = (Integer) animation.getAnimatedValue();
                // The first half grows the line while fading it in, for example value 50 gives per
                // 0.5, alpha 0.5 and scaleX 0.4. Value 0 matches neither branch and changes
                // nothing.
                if (value > 0 && value <= 100) {
                    float per = value / 100f;
                    mLineUp.setAlpha(per);
                    mLineUp.setScaleX(0.8f * per);
                } else if (value > 100 && value <= 200) {
                    // The second half widens it while fading it out, for example value 150 gives
                    // per 0.5, alpha 0.5 and scaleX 0.9.
                    float per = (value - 100) / 100f;
                    mLineUp.setAlpha(1 - per);
                    mLineUp.setScaleX(0.8f + 0.2f * per);
                }

            }
        };

    }

    public void startAnimation() {
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        if (mValueAnimator == null) {
            mValueAnimator = ValueAnimator.ofInt(0, 200);
            if (mValueAnimator != null) {
                mValueAnimator.setDuration(600);
                // A repeat count of -1 makes the 600 ms cycle loop until it is cancelled.
                mValueAnimator.setRepeatCount(-1);
                mValueAnimator.addUpdateListener(mValueListener);
            }
        }
        if (mStartAnimator == null) {
            mStartAnimator = ObjectAnimator.ofFloat(mLineBelow, "alpha", new float[]{0f, 1f});
            if (mStartAnimator != null) {
                mStartAnimator.setDuration(300);
                addStartAnimListener();
            }
        }

        // Cancelling the fade-out still runs its onAnimationEnd, which cancels the loop and hides
        // the view, so visibility is restored and the fade-in is started again.
        if (mEndAnimator != null && mEndAnimator.isRunning()) {
            mEndAnimator.cancel();
            setVisibility(VISIBLE);
            startStartAnim();
        } else if (!mStartAnimator.isRunning() && !mValueAnimator.isRunning()) {
            startStartAnim();
        }
    }


    private void addStartAnimListener() {
        // The listener is added only when none is attached, so repeated starts don't stack chained
        // loop starts. This also restores it after onDestroyView removed all listeners.
        if (CollectionUtils.isEmpty(mStartAnimator.getListeners())) {
            mStartAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The update listener is re-attached here in case onDestroyView removed it.
                    if (CollectionUtils.isEmpty(mValueAnimator.getListeners())) {
                        mValueAnimator.addUpdateListener(mValueListener);
                    }
                    mValueAnimator.start();
                }
            });
        }
    }

    private void startStartAnim() {
        addStartAnimListener();
        mStartAnimator.start();
    }

    public void stopAnimation() {
        // A new animator is built on each call and fades this whole view, not a single line.
        mEndAnimator = ObjectAnimator.ofFloat(this, "alpha", new float[]{1f, 0f});
        if (mEndAnimator != null) {
            mEndAnimator.setDuration(300);
            mEndAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mValueAnimator != null) {
                        mValueAnimator.cancel();
                    }
                    // Alpha is reset to 1 so the next startAnimation shows the view opaque.
                    setAlpha(1);
                    setVisibility(INVISIBLE);
                }
            });
            mEndAnimator.start();
        }
    }

    public void stopAnimationV2() {
        if (mStartAnimator != null) {
            mStartAnimator.cancel();
        }
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
        }
        if (getVisibility() == VISIBLE) {
            setVisibility(INVISIBLE);
        }
    }


    public void onDestroyView() {
        if (mValueAnimator != null) {
            mValueAnimator.removeAllUpdateListeners();
            mValueAnimator.cancel();
        }
        if (mStartAnimator != null) {
            mStartAnimator.removeAllListeners();
            mStartAnimator.cancel();
        }
        if (mEndAnimator != null) {
            mEndAnimator.removeAllListeners();
            mEndAnimator.cancel();
        }
    }
}
