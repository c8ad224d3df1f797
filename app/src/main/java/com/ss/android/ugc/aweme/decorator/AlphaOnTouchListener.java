/*
 * Dims a view to a set alpha while a finger is down and animates it back to full opacity on
 * release or cancel, then passes every event to an optional delegate listener.
 */
package com.ss.android.ugc.aweme.decorator;

import android.view.MotionEvent;
import android.view.View;

public class AlphaOnTouchListener implements View.OnTouchListener {
    private final float alpha;
    private final long duration;
    /**
     * Not final, so setDelegate can swap or clear it after construction.
     */
    private View.OnTouchListener delegate;

    public void setDelegate(View.OnTouchListener delegate) {
        this.delegate = delegate;
    }

    public AlphaOnTouchListener(float alpha, long duration, View.OnTouchListener delegate) {
        this.alpha = alpha;
        this.duration = duration;
        this.delegate = delegate;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.animate().alpha(this.alpha).setDuration(this.duration).start();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.animate().alpha(1.0F).setDuration(this.duration).start();
                break;
        }

        // Without a delegate this returns false, leaving the event to the view's own onTouchEvent.
        return this.delegate != null && this.delegate.onTouch(view, event);
    }
}
