package com.ss.android.ugc.aweme.views;

import android.text.style.ClickableSpan;

/**
 * A clickable span that knows whether it is pressed; LinkTouchMovementMethod sets it from touch
 * down until the finger lifts.
 */
public abstract class TouchableSpan extends ClickableSpan {
    protected boolean mIsPressed;

    public void setPressed(boolean pressed) {
        mIsPressed = pressed;
    }
}
