/*
 * A click listener that passes a click to onDebouncedClick only when the debounce window is open.
 * That window is shared by all instances, so a click on any debounced view blocks the others for
 * 500 ms, or the delay given.
 */
package com.bytedance.account.sdk.login.util;

import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private long debounceMillis;
    /**
     * This flag is static, so one gate serves every instance; the single static runnable reopens
     * it, posted on the clicked view.
     */
    static boolean clickEnabled = true;
    private static final Runnable enableClickRunnable = new Runnable() {
        @Override
        public void run() {
            clickEnabled = true;
        }
    };

    public DebouncingOnClickListener() {
        this(500);
    }

    public DebouncingOnClickListener(long debounceMillis) {
        this.debounceMillis = debounceMillis;
    }

    @Override
    public final void onClick(View v) {
        if (clickEnabled) {
            clickEnabled = false;
            v.postDelayed(enableClickRunnable, debounceMillis);
            onDebouncedClick(v);
        }
    }

    public abstract void onDebouncedClick(View v);
}
