/*
 * Text span whose drawable is an InlineImageDrawable built at the span's width and height; the
 * base class takes the size and margins. The window attach callbacks and the temporary detach
 * callbacks do nothing here.
 */
package com.bytedance.lynx.tasm.ui.imageloader;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlafen.tasm.behavior.ui.text.AbsInlineImageSpan;

public class InlineImageSpan extends AbsInlineImageSpan {
    InlineImageDrawable drawable;

    public InlineImageSpan(final int width, final int height, int[] margins) {
        super(width, height, margins);
        drawable = new InlineImageDrawable(width, height);
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return drawable;
    }


    @Override
    public void onStartTemporaryDetach() {

    }

    @Override
    public void onFinishTemporaryDetach() {

    }

    @Override
    public void onAttachedToWindow() {

    }

    @Override
    public void onDetachedFromWindow() {

    }

    @Override
    public void setCallback(@Nullable Drawable.Callback cb) {
        super.setCallback(cb);
        // The inner drawable gets the same callback, so its invalidateSelf after a bitmap arrives
        // reaches the host and the text redraws.
        this.drawable.setCallback(cb);
    }
}
