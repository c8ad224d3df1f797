/*
 * A text view that routes touches to clickable spans itself. The base view handles each event
 * first, and any exception it throws is swallowed and reported. On ACTION_DOWN the view finds the
 * CustomClickableSpan under the finger, forwards the event to it and keeps it in lastSpan. Moving
 * off that span, a cancel, or an UP over the same span forwards one closing event and clears
 * lastSpan. getPressedSpan maps the touch point to a character offset, measuring prefixes itself
 * for PrecomputedText layouts. Accessibility node creation also swallows and reports exceptions,
 * returning null in that case.
 */
package com.ss.android.ugc.aweme.views;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.PrecomputedText;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.bytedance.ies.dmt.ui.widget.DmtTextView;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;

public class ClickSpanWorkaroundTextView extends DmtTextView {
    /**
     * The span that received the DOWN and still awaits its closing event; null when no press is
     * active.
     */
    private MentionTextView.CustomClickableSpan lastSpan;

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo() {
        AccessibilityNodeInfo result = null;
        try {
            result = super.createAccessibilityNodeInfo();
        } catch (Exception e) {
            CrashlyticsWrapper.catchException(e);
        }
        return result;
    }

    public ClickSpanWorkaroundTextView(Context context) {
        super(context);
    }

    public ClickSpanWorkaroundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickSpanWorkaroundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // The base result is ignored; the switch below alone decides the return value.
            super.onTouchEvent(event);
        } catch (Exception e) {
            CrashlyticsWrapper.catchException(e);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                MentionTextView.CustomClickableSpan pressedSpan = getPressedSpan(event, MentionTextView.CustomClickableSpan.class);
                if (pressedSpan != null) {
                    pressedSpan.onTouch(this, event);
                    lastSpan = pressedSpan;
                    return true;
                }
                // A plain ClickableSpan gets true so the gesture keeps arriving, but nothing is
                // forwarded and lastSpan stays null, so the later UP returns false.
                return getPressedSpan(event, ClickableSpan.class) != null;
            case MotionEvent.ACTION_CANCEL:
                if (lastSpan != null) {
                    lastSpan.onTouch(this, event);
                    lastSpan = null;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Sliding off the pressed span ends the press: the span receives this MOVE and is
                // forgotten, so a later UP cannot fire it.
                if (lastSpan != null && lastSpan != getPressedSpan(event, MentionTextView.CustomClickableSpan.class)) {
                    lastSpan.onTouch(this, event);
                    lastSpan = null;
                }
                break;

            case MotionEvent.ACTION_UP:
                // An UP counts only when it lands on the same span that received the DOWN.
                if (lastSpan == null || lastSpan != getPressedSpan(event, MentionTextView.CustomClickableSpan.class)) {
                    return false;
                }
                lastSpan.onTouch(this, event);
                lastSpan = null;
                return true;
        }
        return false;
    }

    private <T extends ClickableSpan> T getPressedSpan(MotionEvent event, Class<T> spanCls) {
        if (!(getText() instanceof Spanned)) {
            return null;
        }

        final Spanned spannable = (Spanned) getText();

        // Converts view coordinates into layout coordinates by removing total padding and adding
        // the scroll offset.
        int x = (int) event.getX() - getTotalPaddingLeft();
        int y = (int) event.getY() - getTotalPaddingTop();

        x += getScrollX();
        y += getScrollY();

        final Layout layout = getLayout();
        final int line;
        final int off;
        ClickableSpan[] spans = null;

        if (null == layout) {
            return null;
        }
        try {
            line = layout.getLineForVertical(y);
//            因为每一个Span中可以包含多个tag(get(x,y)), 故不能计算全文总宽度, 只需要计算该行的长度
            if (layout.getLineWidth(line) < x) {
                return null;
            }
            // On API 28 and newer, PrecomputedText offsets are found by measuring prefixes instead
            // of calling getOffsetForHorizontal.
            if (Build.VERSION.SDK_INT >= 28
                    && layout.getText() instanceof PrecomputedText) {
                off = computeTextOffsetForPrecomputedText(layout, x, y, line);
            } else {
                off = layout.getOffsetForHorizontal(line, (float) x);
            }
        } catch (Exception e) {
            // Any failure while mapping the point to an offset is treated as no span under the
            // finger.
            return null;
        }


        spans = spannable.getSpans(off, off, spanCls);
        // getSpans(off, off) can also return a span that ends exactly at off. A span that starts
        // at or before off and ends after it is preferred; otherwise the first span is checked,
        // with an inclusive range.
        for (ClickableSpan span : spans) {
            if (positionWithinTag(off, spannable, span) && off < spannable.getSpanEnd(span)) {
                return spanCls.cast(span);
            }
        }
        if (spans.length > 0 && positionWithinTag(off, spannable, spans[0])) {
            return spanCls.cast(spans[0]);
        }

        return null;
    }


    /**
     * SpannableString位置索引判定
     */
    protected boolean positionWithinTag(int pos, Spanned span, Object tag) {
        int start = span.getSpanStart(tag);
        int end = span.getSpanEnd(tag);
        // Both ends are inclusive, so an offset equal to the span end still counts as inside.
        if (pos >= start && pos <= end) {
            return true;
        }
        return false;
    }

    /**
     * 适合PrecomputedText Layout的offset算法
     *
     * @param layout 当前Text Layout
     * @param x 触摸点x坐标
     * @param y 触摸点y坐标
     * @param line 触摸点所在行（y坐标对应的行）
     */
    protected int computeTextOffsetForPrecomputedText(Layout layout, int x, int y, int line) {
        // Returns 0 for any layout that is not PrecomputedText on API 28 or newer.
        if (Build.VERSION.SDK_INT < 28 || !(layout.getText() instanceof PrecomputedText)) {
            return 0;
        }
//        注意：此处x需要相对TextView左边
        TextPaint paint = getPaint();
        int lineStart = layout.getLineStart(line);
        int maxIdx = layout.getLineStart(line + 1);
        int currOffset = lineStart;
        // Measures the line one more character at a time and stops at the first prefix whose width
        // reaches x. Example: prefix widths 10, 20, 30 and x=15 stop at lineStart+2, which returns
        // lineStart+1. If no prefix reaches x, the result is lineStart-1.
        for (int idx = lineStart + 1; idx <= maxIdx; idx++) {
            if (paint.measureText(layout.getText(), lineStart, idx) >= x) {
                currOffset = idx;
                break;
            }
        }
        return currOffset - 1;
    }
}
