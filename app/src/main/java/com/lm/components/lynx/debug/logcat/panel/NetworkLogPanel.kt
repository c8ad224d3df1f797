/*
 * A log panel for network events. Once a callback result exists, each title gains the call's
 * duration and a tappable "response" link coloured by outcome. Tapping the link goes through
 * openEvent to the event's JSON viewer. List content changes are judged only by response time.
 * Each override first offers the call to the class's redirect and falls back to local logic when
 * the redirect reports it unhandled.
 */
package com.lm.components.lynx.debug.logcat.panel

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.debug.logcat.NetworkLogEvent

class NetworkLogPanel @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CommonLogPanel<NetworkLogEvent>(context, attrs, defStyleAttr) {

    override fun buildTitle(event: NetworkLogEvent): CharSequence {
        val redirector = quickRedirect
        if (redirector != null) {
            val dispatchResult = PatchProxy.a(event, this, redirector, false, 139530)
            if (dispatchResult.a) {
                return dispatchResult.b as CharSequence
            }
        }
        val superTitle = super.buildTitle(event)
        val ssb = SpannableStringBuilder()
        ssb.append(superTitle)
        val finished = event.callbackSuccess
        // A null callbackSuccess means no callback yet, so the title stays the inherited one with
        // no duration or link.
        if (finished != null) {
            val success = finished as Boolean
            // For example, a callbackDuration of 120 yields "  [+120ms]  " followed by the link
            // text.
            ssb.append("  [+" + event.callbackDuration + "ms]  ")
            // green on success, red on failure
            val color = if (success as Boolean) -16711936 else -65536
            val foreSpan = ForegroundColorSpan(color)
            // foreStart and start are both read after the duration text, so the colour and click
            // spans cover exactly the word "response".
            val foreStart = ssb.length
            val span = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }

                override fun onClick(widget: View) {
                    openEvent(event, "response")
                }
            }
            val start = ssb.length
            ssb.append("response")
            // INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join it, but text
            // appended after its end does not.
            ssb.setSpan(span, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.setSpan(foreSpan, foreStart, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Returns an immutable copy, so the spans can no longer be changed through the result.
        return SpannedString(ssb)
    }

    override fun openEvent(event: NetworkLogEvent, span: CharSequence) {
        val redirector = quickRedirect
        if (redirector != null && PatchProxy.a(event, span, this, redirector, false, 139534).a) return
        // The link passes "response", so a response tap opens the viewer with 1 unless the event
        // name is itself "response"; text equal to the event name selects 0.
        event.openJsonViewer(context, if (span.toString() == event.name) 0 else 1)
    }

    override fun areContentsSame(item1: NetworkLogEvent, item2: NetworkLogEvent): Boolean {
        val redirector = quickRedirect
        if (redirector != null) {
            val dispatchResult = PatchProxy.a(item1, item2, this, redirector, false, 139531)
            if (dispatchResult.a) {
                return dispatchResult.e
            }
        }
        // Only responseTime is compared, so an item whose other fields change while responseTime
        // stays equal counts as unchanged content.
        return item1.responseTime == item2.responseTime
    }

    companion object {

        // Hotfix redirect; when set, calls may be served by a patch.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }


    init {
        val redirector = quickRedirect
        if (redirector != null) {
            PatchProxy.a(context, attrs, defStyleAttr, this, redirector, false, 139529)
        }
    }
}
