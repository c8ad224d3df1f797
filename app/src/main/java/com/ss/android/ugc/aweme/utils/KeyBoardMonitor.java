/*
 * Reports the soft keyboard showing or hiding by watching global layouts of an EditText's root
 * view. The constructor ties the monitor to a lifecycle, so ON_DESTROY detaches the listener.
 * startKeyBoardMonitor must run before any layout callback, because onGlobalLayout reads the
 * stored view and listener.
 */
package com.ss.android.ugc.aweme.utils;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class KeyBoardMonitor implements ViewTreeObserver.OnGlobalLayoutListener,
        LifecycleObserver {

    private View mRootView;
    private KeyBoardListener mKeyBoardListener;


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        stopKeyBoardMonitor();
    }

    public void stopKeyBoardMonitor() {
        if (mRootView != null) {
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        mRootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = mRootView.getResources().getDisplayMetrics();
        // The keyboard counts as shown when the visible frame ends more than 100 dp above the
        // root's bottom; at density 3 that is 300 px. Every layout pass fires one of the two
        // callbacks, so listeners may receive repeats.
        if ((mRootView.getBottom() - r.bottom) > 100 * dm.density) {
            mKeyBoardListener.onKeyBoardShow();
        } else {
            mKeyBoardListener.onKeyBoardHide();
        }
    }

    public interface KeyBoardListener {
        void onKeyBoardShow();
        void onKeyBoardHide();
    }

    public KeyBoardMonitor(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    public void startKeyBoardMonitor(EditText editText, KeyBoardListener listener) {
        mRootView = editText.getRootView();
        mKeyBoardListener = listener;
        if (mRootView != null) {
            mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

}
