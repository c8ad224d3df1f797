package com.ss.android.article.base.utils;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Unlike the platform TouchDelegate, forwarded events are moved to the centre of the delegate
 * view, and an invisible delegate never receives them.
 */
public class HackTouchDelegate extends TouchDelegate {
    private Rect mBounds;
    private Rect mSlopBounds;
    private int mSlop;

    private View mDelegateView;

    /**
     * Keeps track of whether the last actionDown was within the delegate bounds
     */
    private boolean mDelegateTargeted;

    public HackTouchDelegate(Rect bounds, View delegateView) {
        super(bounds, delegateView);

        mBounds = bounds;
        mSlop = ViewConfiguration.get(delegateView.getContext()).getScaledTouchSlop();
        // Bounds grown by the touch slop on every side, so small drift after DOWN still counts as
        // a hit. E.g. bounds (0,0)-(100,40) with slop 8 give (-8,-8)-(108,48).
        mSlopBounds = new Rect(bounds);
        mSlopBounds.inset(-mSlop, -mSlop);
        mDelegateView = delegateView;
    }

    /**
     * Will forward touch events to the delegate view if the event is within the bounds
     * specified in the constructor.
     *
     * @param event The touch event to forward
     * @return True if the event was forwarded to the visible delegate and handled by it, false otherwise.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        boolean sendToDelegate = false;
        boolean hit = true;
        boolean handled = false;

        // Only a DOWN inside mBounds starts a gesture; MOVE, UP and CANCEL follow that decision.
        // Other actions are never forwarded.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mBounds.contains(x, y)) {
                    mDelegateTargeted = true;
                    sendToDelegate = true;
                } else {
                    mDelegateTargeted = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                sendToDelegate = mDelegateTargeted;
                mDelegateTargeted = false;
                break;
            case MotionEvent.ACTION_MOVE:
                sendToDelegate = mDelegateTargeted;
                if (sendToDelegate) {
                    // Leaving the slop area does not end the gesture. Events are still sent,
                    // placed outside the view.
                    if (!mSlopBounds.contains(x, y)) {
                        hit = false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                sendToDelegate = mDelegateTargeted;
                if (sendToDelegate) {
                    if (!mSlopBounds.contains(x, y)) {
                        hit = false;
                    }
                }
                break;
        }
        if (sendToDelegate) {
            // The event is changed in place, so callers that reuse it must restore its location;
            // TouchDelegateComposite does.
            View delegateView = mDelegateView;

            if (hit) {

                // Offset event coordinates to be inside the target view
                event.setLocation(delegateView.getWidth() / 2, delegateView.getHeight() / 2);
            } else {
                // Offset event coordinates to be outside the target view (in case it does
                // something like tracking pressed state)
                event.setLocation(-mSlop * 2, -mSlop * 2);
            }

            // Dispatch the event to the child.
            if (delegateView.getVisibility() == View.VISIBLE) {
                handled = delegateView.dispatchTouchEvent(event);
            } else {
                handled = false;
            }
        }
        return handled;
    }

}
