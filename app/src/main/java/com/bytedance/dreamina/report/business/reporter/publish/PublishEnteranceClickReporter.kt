/*
 * Describes a publish_enterance_click event, passing that name to Reportable, that carries only
 * the source page, which Gson writes under the key event_page.
 */
package com.bytedance.dreamina.report.business.reporter.publish

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class PublishEnteranceClickReporter(
    // 事件来源
    @SerializedName("event_page") private val eventPage: String
) : Reportable("publish_enterance_click") {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

}
