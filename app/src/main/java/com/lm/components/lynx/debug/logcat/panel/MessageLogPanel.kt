/*
 * A log panel for message events that keeps the inherited title and appends the event's tag value
 * in brackets; all other behaviour comes from CommonLogPanel.
 */
package com.lm.components.lynx.debug.logcat.panel

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.debug.logcat.MessageLogEvent

class MessageLogPanel @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CommonLogPanel<MessageLogEvent>(context, attrs, defStyleAttr) {

    override fun buildTitle(event: MessageLogEvent): CharSequence {
        val redirector = quickRedirect
        if (redirector != null) {
            val dispatchResult = PatchProxy.a(event, this, redirector, false, 139518)
            // When the redirect reports the call handled, its returned value becomes the title and
            // the local build is skipped.
            if (dispatchResult.a) {
                return dispatchResult.b as CharSequence
            }
        }
        // Wrapping the inherited title in a builder keeps its spans. For example, a title "load"
        // with tag value "foo" becomes "load [foo]".
        return SpannableStringBuilder.valueOf(super.buildTitle(event)).append(" [")
                .append(event.tag.value).append("]")
    }

    companion object {

        // Hotfix redirect; when set, calls may be served by a patch.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }


    init {
        val redirector = quickRedirect
        if (redirector != null) {
            // The redirect's result is not checked here, so construction carries on either way.
            PatchProxy.a(context, attrs, defStyleAttr, this, redirector, false, 139521)
        }
    }
}
