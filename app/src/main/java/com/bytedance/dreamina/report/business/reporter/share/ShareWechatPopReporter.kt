/*
 * Carries one action string, serialized as "action", and passes "share_wechat_pop" to Reportable.
 */
package com.bytedance.dreamina.report.business.reporter.share

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class ShareWechatPopReporter(
    @SerializedName("action")
    val action: String?
) : Reportable("share_wechat_pop")
