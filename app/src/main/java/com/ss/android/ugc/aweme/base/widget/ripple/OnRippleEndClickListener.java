/*
 * Wraps a click listener so the click can reach it after a delay read from an integer resource, or
 * at once when delay is off. While a delayed click is pending, further clicks are dropped. The
 * wrap factories choose the mode and return null for a null listener.
 */
package com.ss.android.ugc.aweme.base.widget.ripple;

import android.os.Build;
import android.view.View;

import com.ss.android.ugc.aweme.base.utils.ResUtils;
import com.ss.android.ugc.aweme.base.utils.ThreadUtils;

public class OnRippleEndClickListener implements View.OnClickListener {
    public boolean mIsProcessing;
    private boolean mIsDelay;
    public View.OnClickListener mOnClickListener;

    @Override
    public final void onClick(final View view) {
        if (this.mIsDelay) {
            // mIsProcessing is cleared only after the wrapped listener runs, so taps during the
            // wait are ignored rather than queued.
            if (!this.mIsProcessing) {
                this.mIsProcessing = true;
                ThreadUtils.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        OnRippleEndClickListener.this.mOnClickListener.onClick(view);
                        OnRippleEndClickListener.this.mIsProcessing = false;
                    }
                }, ResUtils.getInteger(2131427345));
            }
        } else {
            this.mOnClickListener.onClick(view);
        }
    }

    private OnRippleEndClickListener(View.OnClickListener onClickListener, boolean isDelay) {
        this.mOnClickListener = onClickListener;
        this.mIsDelay = isDelay;
    }

    public static OnRippleEndClickListener wrap(View.OnClickListener onClickListener, boolean delay) {
        if (onClickListener == null) {
            return null;
        }
        // Delay is used only on API 21 and above; on older versions clicks pass straight through.
        return new OnRippleEndClickListener(onClickListener, delay && Build.VERSION.SDK_INT >= 21);
    }

    /**
     * Defaults to the delayed mode.
     */
    public static OnRippleEndClickListener wrap(View.OnClickListener onClickListener) {
        return wrap(onClickListener, true);
    }
}
