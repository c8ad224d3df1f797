/*
 * Adds a fade of the root background to the full-screen dialog: showing ramps the background
 * drawable's alpha from 0 to 255, and dismissing ramps it back to 0 before the real dismiss runs.
 * beforeShow starts the show fade at once. If the content has not been laid out yet, it hides the
 * root and lets the container's size-change callback start the fade later. Each dismiss fade is
 * stamped with a token from a shared counter, so only the newest fade's end closes the window. A
 * show during the fade clears the dismissing flag through afterShown, which stops that fade from
 * closing the dialog.
 */
package com.ss.android.ugc.aweme.base.widget.dialog.abs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ss.android.ugc.aweme.base.utils.ResUtils;
import com.ss.android.ugc.aweme.base.utils.ThreadUtils;
import com.ss.android.ugc.aweme.base.utils.ViewUtils;
import com.ss.android.ugc.aweme.base.widget.sizesensitive.SizeSensitiveViewGroup;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 支持全屏显示的Base Dialog，与{@link BaseFullScreenDialog}的区别：支持背景的转场动画。
 */
public abstract class BaseFullScreenAnimDialog extends BaseFullScreenDialog {
    private AnimatorListenerAdapter mOnShowAnimListener;
    private ColorDrawable mRootBgDrawable;
    private TimeInterpolator mTimeInterpolator;
    /**
     * Shared by all instances. It starts at 100 and hands out the token that each dismiss fade
     * compares when it ends.
     */
    private static AtomicInteger sUniqueToken = new AtomicInteger(100);
    private boolean mEnableShowAnim;
    /**
     * Set when beforeShow finds the content unmeasured. The first size change clears it and runs
     * the deferred show fade.
     */
    public boolean mDelayingShowAnim;// 延迟显示
    /**
     * Token of the newest dismiss. An older dismiss fade whose captured token differs ends without
     * closing the dialog.
     */
    public int mDismissingToken;
    /**
     * True from dismiss until the fade ends or the dialog is shown again, so repeated dismiss
     * calls do not restart the fade.
     */
    public boolean mIsDismissing;
    public OnDismissAnimStartListener mOnDismissAnimStartListener;

    /**
     * Read once from an integer resource when the class loads and used as the fade length in
     * milliseconds unless getAnimDuration is overridden.
     */
    public static final int ANIM_DURATION = ResUtils.getInteger(2131427342);

    public BaseFullScreenAnimDialog(Activity activity) {
        super(activity, Integer.valueOf(2131886445));
    }

    public BaseFullScreenAnimDialog(Activity activity, Integer theme) {
        super(activity, theme);
    }

    @Override
    protected void sharedConstructor(Activity activity, int themeResId) {
        // The parent setup runs first so that the root view and the size-sensitive container exist
        // before the background and the size listener are attached to them.
        super.sharedConstructor(activity, themeResId);
        initRootViewBg();
        initDelayAnimIfNeed();
    }

    @Override
    protected void afterShown() {
        super.afterShown();
        // A show that interrupts a dismiss fade clears this flag, so that fade's end callback no
        // longer closes the dialog.
        mIsDismissing = false;
    }

    protected TimeInterpolator createInterpolator() {
        return new LinearInterpolator();
    }

    private void initDelayAnimIfNeed() {
        // The cast relies on BaseWrapDialog wrapping the content in a SizeSensitiveFrameLayout
        // that serves as the dialog's view.
        final SizeSensitiveViewGroup container = (SizeSensitiveViewGroup) getView();
        container.addOnSizeChangedListener(new SizeSensitiveViewGroup.SizeChangedListener() {
            @Override
            public void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
                // The flag check inside makes only the first size change after a deferred show
                // start the fade. Later size changes find the flag false and do nothing.
                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mDelayingShowAnim) {
                            mDelayingShowAnim = false;
                            startShowAnim();
                            // Undo the INVISIBLE set in beforeShow, now that the content has a
                            // size.
                            ViewUtils.setVisibility(getRootView(), View.VISIBLE);
                        }
                    }
                });
            }
        });
    }

    /**
     * 不允许子类Override此方法。
     */
    protected final TimeInterpolator getInterpolator() {
        // Created lazily once per dialog, so createInterpolator runs at most once and every fade
        // reuses the same instance.
        if (mTimeInterpolator == null) {
            mTimeInterpolator = createInterpolator();
        }
        return mTimeInterpolator;
    }

    @Override
    protected boolean isShowable() {
        // The window stays up during the dismiss fade, so showing again is allowed; afterShown
        // then cancels the pending dismiss.
        if (mIsDismissing) {
            return true;
        }
        return super.isShowable();
    }

    /**
     * 不经过动画，直接关闭Dialog。
     */
    public void dismissTruely() {
        super.dismiss();
    }

    protected void startDismissAnim() {
        startAnim(1f, 0f, new AnimatorListenerAdapter() {
            // Captured when the animator is built, right after dismiss assigned a fresh token.
            private int mThisAnimToken = mDismissingToken;

            @Override
            public void onAnimationEnd(Animator animation) {
                // Example: dismiss gets token 100, then the dialog is shown and dismissed again
                // with token 101. The first fade ends with 100 != 101 and does nothing; the second
                // fade closes the dialog.
                if (mIsDismissing && mThisAnimToken == mDismissingToken) {
                    mIsDismissing = false;
                    BaseFullScreenAnimDialog.this.dismissTruely();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (mOnDismissAnimStartListener != null) {
                    mOnDismissAnimStartListener.onDismissAnimStart();
                }
            }
        });
    }

    protected void startShowAnim() {
        startAnim(0f, 1f, mOnShowAnimListener);
    }

    private static int getAndIncrement() {
        int result = sUniqueToken.getAndIncrement();
        // Once the counter overflows past Integer.MAX_VALUE it reads zero or negative, so it
        // restarts at 100 to keep tokens positive.
        if (result > 0) {
            return result;
        }
        sUniqueToken.set(100);
        return sUniqueToken.getAndIncrement();
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            // A second dismiss during the fade is ignored instead of starting another animation.
            if (!mIsDismissing) {
                mIsDismissing = true;
                mDismissingToken = getAndIncrement();
                startDismissAnim();
            }
        }
    }

    protected void initRootViewBg() {
        // 半透明黑色背景，动画时改变它的alpha
        mRootBgDrawable = new ColorDrawable(0x40000000);
        getRootView().setBackgroundDrawable(mRootBgDrawable);
    }

    protected int getAnimDuration() {
        return ANIM_DURATION;
    }

    private void startAnim(float fromAlpha, float toAlpha, AnimatorListenerAdapter animatorListenerAdapter) {
        if (mRootBgDrawable == null) {
            return;
        }
        // Fractions map to drawable alpha from 0 to 255, so 1f gives 255 and 0f gives 0.
        int fromOpacity = (int) (fromAlpha * 255);
        int toOpacity = (int) (toAlpha * 255);
        ObjectAnimator colorAnim = ObjectAnimator.ofInt(mRootBgDrawable, "alpha", fromOpacity, toOpacity);
        if (colorAnim == null) {
            return;
        }
        if (animatorListenerAdapter != null) {
            colorAnim.addListener(animatorListenerAdapter);
        }
        colorAnim.setInterpolator(getInterpolator());
        // Apply the start value now so the background does not keep its previous alpha until the
        // first animation frame.
        mRootBgDrawable.setAlpha(fromOpacity);
        colorAnim.setDuration(getAnimDuration()).start();
    }

    public void setOnShowAnimListener(AnimatorListenerAdapter onShowAnimListener) {
        mOnShowAnimListener = onShowAnimListener;
    }

    @Override
    protected void beforeShow() {
        // With the fade disabled, a registered show listener still gets start and end at once,
        // with a null Animator, so its end callback runs without a fade.
        if (!mEnableShowAnim) {
            if (mOnShowAnimListener != null) {
                mOnShowAnimListener.onAnimationStart(null);
                mOnShowAnimListener.onAnimationEnd(null);
            }
            return;
        }

        View container = getContentView();
        if (container != null && (container.getWidth() < 1 || container.getHeight() < 1)) {// 说明没有被测量过，那么延迟展示！
            // The root stays hidden until the size-change listener from initDelayAnimIfNeed starts
            // the fade and shows it again.
            mDelayingShowAnim = true;
            ViewUtils.setVisibility(getRootView(), View.INVISIBLE);
        } else {
            startShowAnim();
        }
    }

    public void setEnableShowAnim(boolean enableShowAnim) {
        mEnableShowAnim = enableShowAnim;
    }

    public boolean isEnableShowAnim() {
        return mEnableShowAnim;
    }

    public interface OnDismissAnimStartListener {
        void onDismissAnimStart();
    }

    public void setOnDismissAnimStartListener(OnDismissAnimStartListener onDismissAnimStartListener) {
        mOnDismissAnimStartListener = onDismissAnimStartListener;
    }

    public void setRootBgColor(int alphaArgb) {
        // This needs initRootViewBg to have run. The alpha read here is the current fade value,
        // for example 255 after the show fade ends.
        final int alpha = mRootBgDrawable.getAlpha();
        // 换颜色时保留当前的alpha
        mRootBgDrawable.setColor(alphaArgb);
        mRootBgDrawable.setAlpha(alpha);
    }
}
