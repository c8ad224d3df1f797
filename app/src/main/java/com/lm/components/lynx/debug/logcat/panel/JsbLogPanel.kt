/*
 * Shows JSB call events through the shared panel, adding a mock marker and a coloured callback
 * link to each title, with both links routed through openEvent to choose the viewer page.
 */
package com.lm.components.lynx.debug.logcat.panel

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import com.lm.components.lynx.debug.logcat.JsbLogEvent

internal class JsbLogPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CommonLogPanel<JsbLogEvent>(context, attrs, defStyleAttr) {
    override fun buildTitle(event: JsbLogEvent): CharSequence {
        val spannable = SpannableStringBuilder()
        if (event.isMock) {
            spannable.append(" Ⓜ️ ")
        }
        // The base title comes from the code-keyed cache, but the marker and callback part are
        // rebuilt on each bind to follow the current callback state.
        spannable.append(super.buildTitle(event))
        val isSuccess = event.callbackSuccess
        // A null result adds no callback part; true colours the link green and false red.
        if (isSuccess != null) {
            spannable.append("  [+${event.callbackDuration}ms]  ")
            val color = if (isSuccess) Color.GREEN else Color.RED
            val span = ForegroundColorSpan(color)
            val from = spannable.length
            val span2 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openEvent(event, "callback")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }
            }
            spannable.append("callback")
            spannable.setSpan(span2, from, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(span, from, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return SpannedString(spannable)
    }

    /**
     * Comparing callback times makes a row rebind once its callback arrives, even though its code
     * is unchanged.
     */
    override fun areContentsSame(item1: JsbLogEvent, item2: JsbLogEvent): Boolean =
        item1.callbackTime == item2.callbackTime

    override fun openEvent(event: JsbLogEvent, sequence: CharSequence) {
        // A sequence equal to the event name opens page 0; anything else, such as the callback
        // link's text, opens page 1.
        event.openJsonViewer(context, if (sequence.toString() == event.name) 0 else 1)
    }
}
