/*
 * Tracks which touchable span a finger is on in a TextView, marks it pressed and selects its text
 * while held, and hands the release to LinkMovementMethod. getPressedSpan turns touch coordinates
 * into a text offset and finds the span there. onTouchEvent keeps mPressedSpan from one event to
 * the next, so it relies on down, move and up or cancel arriving in order. getInstance hands out
 * one shared instance, so every TextView using it shares mPressedSpan.
 */
package com.ss.android.ugc.aweme.challenge;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import com.ss.android.ugc.aweme.views.TouchableSpan;

public class LinkTouchMovementMethod extends LinkMovementMethod {
    private static LinkTouchMovementMethod sInstance;
    private TouchableSpan mPressedSpan;

    private TouchableSpan getPressedSpan(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        // Subtracting padding and adding scroll turns view coordinates into layout coordinates;
        // e.g. touch x 50 with left padding 10 and scrollX 5 gives 45.
        int x = ((int) motionEvent.getX()) - textView.getTotalPaddingLeft();
        int y = ((int) motionEvent.getY()) - textView.getTotalPaddingTop();
        int scrollX = x + textView.getScrollX();
        int scrollY = y + textView.getScrollY();
        Layout layout = textView.getLayout();
        // Before the TextView has a layout, offset 0 is used, so a span starting the text can
        // still be picked.
        int offsetForHorizontal = layout != null ? layout.getOffsetForHorizontal(layout.getLineForVertical(scrollY), scrollX) : 0;
        TouchableSpan[] touchableSpanArr = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, TouchableSpan.class);
        // A span that ends exactly at the offset is also returned; one that continues past it is
        // preferred, so a tap at the start of the second of two adjacent spans picks the second.
        for (TouchableSpan span : touchableSpanArr) {
            if (positionWithinTag(offsetForHorizontal, spannable, span) && offsetForHorizontal < spannable.getSpanEnd(span)) {
                return span;
            }
        }
        // Reached only when every span here either misses the offset or ends exactly on it; the
        // first span is returned only in the second case, otherwise null.
        if (touchableSpanArr.length <= 0 || !positionWithinTag(offsetForHorizontal, spannable, touchableSpanArr[0])) {
            return null;
        }
        return touchableSpanArr[0];
    }

    private boolean positionWithinTag(int i, Spannable spannable, Object obj) {
        // Both ends are inclusive, so a tap just past a span's last character still counts as
        // inside it.
        return i >= spannable.getSpanStart(obj) && i <= spannable.getSpanEnd(obj);
    }

    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN; if the lookup throws, the event is reported unhandled and
        // mPressedSpan keeps its earlier value.
        if (motionEvent.getAction() == 0) {
            try {
                this.mPressedSpan = getPressedSpan(textView, spannable, motionEvent);
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
                return false;
            }
            if (this.mPressedSpan != null) {
                this.mPressedSpan.setPressed(true);
                Selection.setSelection(spannable, spannable.getSpanStart(this.mPressedSpan), spannable.getSpanEnd(this.mPressedSpan));
            }
        } else if (motionEvent.getAction() != 2) {
            if (this.mPressedSpan != null) {
                this.mPressedSpan.setPressed(false);
                super.onTouchEvent(textView, spannable, motionEvent);
            }
            this.mPressedSpan = null;
            Selection.removeSelection(spannable);
        } else {
            // Moving off the pressed span releases it
            TouchableSpan pressedSpan;
            try {
                pressedSpan = getPressedSpan(textView, spannable, motionEvent);
            } catch (ArrayIndexOutOfBoundsException e2) {
                e2.printStackTrace();
                return false;
            }
            if (!(this.mPressedSpan == null || pressedSpan == this.mPressedSpan)) {
                this.mPressedSpan.setPressed(false);
                this.mPressedSpan = null;
                Selection.removeSelection(spannable);
            }
        }
        // Every path that gets here reports the event as consumed.
        return true;
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new LinkTouchMovementMethod();
        }
        return sInstance;
    }
}
