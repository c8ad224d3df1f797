/*
 * Payload for the "template_detail" event; it carries one serialized "action" field and returns a
 * single BooleanVerifier built from the event name.
 */
package com.bytedance.ralmedor.inspiration.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * 灵感模版详情页 action 事件上报
 */
data class InspirationTemplateDetailActionReporter(
    @SerializedName("action")
    private val action: String
) : Reportable("template_detail") {
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(BooleanVerifier(getEvent()))
    }
}
