/*
 * Scales a view on both axes to a pressed size while it is touched and animates it back to 1.0 on
 * release or cancel, then passes each event to an optional delegate listener.
 */
package com.ss.android.ugc.aweme.decorator;

import android.view.MotionEvent;
import android.view.View;

public class ScaleOnTouchListener implements View.OnTouchListener {
    private final float pressedScale;
    private final long duration;
    private final View.OnTouchListener delegate;

    public ScaleOnTouchListener(float pressedScale, long duration, View.OnTouchListener delegate) {
        this.pressedScale = pressedScale;
        this.duration = duration;
        this.delegate = delegate;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // For example, a pressedScale of 0.9 with a duration of 100 takes the view to 90%
                // of its size over 100 ms.
                view.animate().scaleX(this.pressedScale).scaleY(this.pressedScale).setDuration(this.duration).start();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.animate().scaleX(1.0F).scaleY(1.0F).setDuration(this.duration).start();
                break;
        }

        // Returns false without a delegate, so the view's own onTouchEvent still handles the
        // event.
        return this.delegate != null && this.delegate.onTouch(view, event);
    }
}
