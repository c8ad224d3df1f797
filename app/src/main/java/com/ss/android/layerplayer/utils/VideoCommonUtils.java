/*
 * Static helpers for views and floats. One dims a view while it is pressed, one finds the Activity
 * behind a view by unwrapping ContextWrapper chains, and the rest compare floats within a
 * tolerance of 1e-5. getViewAttachedActivity uses safeCastActivity for each context it tries.
 */
package com.ss.android.layerplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.MotionEvent;
import android.view.View;

public class VideoCommonUtils {
    public static void setOnTouchBackground(final View view) {

        if (view == null) {
            return;
        }

        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:  // 按下
                        v.setAlpha(0.6f);
                        break;
                    case MotionEvent.ACTION_UP:  // 抬起
                    case MotionEvent.ACTION_CANCEL: // 完成或取消
                        v.setAlpha(1f);
                        break;
                    default:
                        break;
                }

                // Returning false leaves the event unconsumed, so the view's own click and press
                // handling still runs.
                return false;
            }
        });

    }

    public static Activity getViewAttachedActivity(View view) {
        if (view == null) {
            return null;
        }
        Activity activity = safeCastActivity(view.getContext());
        if (activity != null) {
            return activity;
        }

        // Reached when the view's own context is not an Activity; it tries the content view under
        // the root first and then the root itself.
        final View rootView = view.getRootView();
        if (rootView == null) {
            return null;
        }
        View contentView = rootView.findViewById(android.R.id.content);
        if (contentView != null) {
            activity = safeCastActivity(contentView.getContext());
        }
        if (activity != null) {
            return activity;
        }
        activity = safeCastActivity(rootView.getContext());
        return activity;
    }

    public static Activity safeCastActivity(Context context) {
        if (context == null) {
            return null;
        }

        if (Activity.class.isInstance(context)) {
            return (Activity) context;
        }

        // Recursion goes down one getBaseContext level per call until it meets an Activity or a
        // context that is not a wrapper.
        if (ContextWrapper.class.isInstance(context)) {
            return safeCastActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }

    private static final float EPSILON = 1e-5f;

    public static boolean isEqual(float x, float y) {
        return isEqual(x, y, EPSILON);
    }

    public static boolean isEqual(float x, float y, float toleranceRange) {
        return Math.abs(x - y) < toleranceRange;
    }


    /**
     * 比较大小
     *
     * @return x > y
     */
    public static boolean isBigger(float x, float y) {
        // For example, isBigger(1.000005f, 1f) is false because the gap of about 5e-6 is under
        // EPSILON; x must exceed y by more than 1e-5.
        return (x - y) > EPSILON;
    }

    public static boolean isLess(float x, float y){
        return (y - x) > EPSILON;
    }

    /**
     * Assumes min <= max; if min > max, any val at or above min comes back as max.
     */
    public static float constrainValue(float val, float min, float max) {
        if (val < min) {
            return min;
        } else {
            return Math.min(val, max);
        }
    }

}
