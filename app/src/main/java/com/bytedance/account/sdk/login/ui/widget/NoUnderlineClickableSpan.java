/*
 * Clickable text span that keeps ClickableSpan's link styling without the underline and forwards
 * clicks to a weakly held listener.
 */
package com.bytedance.account.sdk.login.ui.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.lang.ref.WeakReference;

public class NoUnderlineClickableSpan extends ClickableSpan implements View.OnClickListener {
    /**
     * Weak, so the caller must keep its own reference; after the listener is collected, clicks are
     * ignored.
     */
    private final WeakReference<View.OnClickListener> listenerRef;

    public NoUnderlineClickableSpan(View.OnClickListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the link colour and underline first, so the underline is switched off
        // afterwards.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        View.OnClickListener listener = listenerRef.get();
        if (listener != null) {
            listener.onClick(widget);
        }
    }
}
