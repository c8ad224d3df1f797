/*
 * Link touch handling for TextViews that tints the touched ClickableSpan in a pressed color on
 * down and fires its click on up. The normal color comes back on up, on a horizontal drag beyond
 * touch slop, on cancel, or when the touch lands off any link. The pressed range is also set as
 * the text selection, which restoreLinkColor later uses to find what to recolor. getInstance
 * builds a new instance each call, so each TextView keeps its own down coordinates.
 */
package com.bytedance.account.sdk.login.ui.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.bytedance.account.sdk.login.R;

public class UserProtocolPrivacyLinkMovementMethod extends LinkMovementMethod {
    private float downX;
    private float downY;
    private int linkColor;
    private int pressedLinkColor;

    public static MovementMethod getInstance() {
        return create(0, 0);
    }

    private UserProtocolPrivacyLinkMovementMethod(int linkColor, int pressedLinkColor) {
        this.linkColor = linkColor;
        this.pressedLinkColor = pressedLinkColor;
    }

    public static MovementMethod create(int linkColor, int pressedLinkColor) {
        return new UserProtocolPrivacyLinkMovementMethod(linkColor, pressedLinkColor);
    }

    // 按下时高亮链接，抬起时触发点击并恢复颜色
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        // A 0 color means unset and is resolved from resources on the first touch, when a context
        // is available through the widget.
        if (linkColor == 0)
            linkColor = widget.getContext().getResources().getColor(R.color.ttla_blue_button);
        if (pressedLinkColor == 0)
            pressedLinkColor = widget.getContext().getResources().getColor(R.color.ttla_blue_button_pressed);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_CANCEL) {
            restoreLinkColor(buffer);
            return false;
        }
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN ||
                action == MotionEvent.ACTION_MOVE) {
            // Converts view coordinates to layout coordinates: a touch at x=100 with 16 px total
            // left padding and no scroll maps to x=84.
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // A zero-length range returns spans covering that character offset; only the first
            // match is used.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                    buffer.setSpan(new ForegroundColorSpan(linkColor), buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Selection.removeSelection(buffer);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                    downY = event.getY();
                    buffer.setSpan(new ForegroundColorSpan(pressedLinkColor), buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));

                } else if (action == MotionEvent.ACTION_MOVE) {
                    // Only horizontal distance from the down point is compared with the touch
                    // slop.
                    if (Math.abs(event.getX() - downX) > ViewConfiguration.get(widget.getContext()).getScaledTouchSlop()) {
                        // 滑动超出区域触发后恢复颜色
                        buffer.setSpan(new ForegroundColorSpan(linkColor), buffer.getSpanStart(link[0]),
                                buffer.getSpanEnd(link[0]),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Selection.removeSelection(buffer);
                    }
                }
                // Returning true consumes the event while over a link.
                return true;
            } else {
                restoreLinkColor(buffer);
            }
        }
        return false;
    }

    /**
     * Recolors the range left selected by a down on a link; without a valid selection (start -1 or
     * an empty range) it only clears the selection.
     */
    private void restoreLinkColor(Spannable buffer) {
        int start = Selection.getSelectionStart(buffer);
        int end = Selection.getSelectionEnd(buffer);
        if (start >= 0 && end > start) {
            buffer.setSpan(new ForegroundColorSpan(linkColor), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Selection.removeSelection(buffer);
    }

}
