/*
 * Infers whether the soft keyboard is showing from the visible height of the activity's window,
 * checked on every global layout of the decor view. The tallest height seen is the baseline. The
 * keyboard counts as visible when the current height is more than 100 px below it. The listener
 * gets the state on every layout pass, not only when it changes. startObserving must be called
 * before any callbacks arrive, and stopObserving detaches the observer.
 */
package com.bytedance.account.sdk.login.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public class KeyboardVisibilityObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    private View rootView;
    private KeyboardVisibilityChangeListener visibilityListener;
    /**
     * This height only grows and is kept across stop and start.
     */
    private int maxDisplayHeight;

    public void startObserving(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        rootView = window.getDecorView();

        if (rootView != null) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    public void stopObserving() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        if (rootView == null) {
            return;
        }
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);

        int currentDisplayHeight = rect.height();
        maxDisplayHeight = Math.max(maxDisplayHeight, currentDisplayHeight);

        // For example, with a baseline of 2000, a height of 1200 reports visible and 1950 reports
        // hidden.
        int threshold = 100;

        // Keyboard presence is determined by the difference between the current screen size and the
        // maximum screen size.
        boolean isKeyboardVisible = currentDisplayHeight < maxDisplayHeight - threshold;

        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(isKeyboardVisible);
        }
    }

    public void setVisibilityListener(KeyboardVisibilityChangeListener listener) {
        visibilityListener = listener;
    }

    public interface KeyboardVisibilityChangeListener {
        void onVisibilityChanged(boolean isVisible);
    }
}
