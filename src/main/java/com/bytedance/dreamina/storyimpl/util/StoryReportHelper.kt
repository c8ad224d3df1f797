/*
 * Turns finished story requests into report events. Each method builds an event from a
 * RequestEvent2, then calls report(). The event holds "success" or "fail" from isSuccess(), the
 * error code and message, the duration, the log id and two response values. Only the event class
 * and the source of the action differ.
 */
package com.bytedance.dreamina.storyimpl.util

import com.bytedance.dreamina.report.tech.reporter.story.StoryTabTechCommonInteractive
import com.bytedance.dreamina.report.tech.reporter.story.StoryTabTechStoryFeed
import com.bytedance.dreamina.utils.network.core.RequestEvent2
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object StoryReportHelper {
    @JvmField
    public var quickRedirect: ChangeQuickRedirect? = null

    public fun reportStoryFeed(event: RequestEvent2, type: String) {
        // When the proxy marks the call as supported, the method returns early and sends no event.
        if (PatchProxy.proxy(arrayOf<Any?>(event, type), this, quickRedirect, false, 12372).isSupported) {
            return
        }
        // The action comes from fromType applied to the raw type. A null response passes null for
        // both response values.
        StoryTabTechStoryFeed(if (event.isSuccess()) "success" else "fail", event.getErrorCode(), event.getErrorMsg(), StoryTabTechStoryFeed.Action.fromType(type), event.duration, event.logId, event.response?.g(), event.response?.b()).report()
    }

    public fun reportCommonInteractive(event: RequestEvent2, action: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(event, action), this, quickRedirect, false, 12373).isSupported) {
            return
        }
        StoryTabTechCommonInteractive(if (event.isSuccess()) "success" else "fail", event.getErrorCode(), event.getErrorMsg(), action, event.duration, event.logId, event.response?.g(), event.response?.b()).report()
    }
}
