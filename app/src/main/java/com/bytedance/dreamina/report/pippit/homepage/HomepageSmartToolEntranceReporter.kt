/*
 * Describes a smart tool entrance event whose five string fields are each written by Gson under a
 * snake_case key. None has a default, so callers must supply action, edit type, placement name,
 * rank and position.
 */
package com.bytedance.dreamina.report.pippit.homepage

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 *  首页智能工具入口上报
 *
 */
data class HomepageSmartToolEntranceReporter(
    @SerializedName("action") private var action: String,
    @SerializedName("edit_type") private var editType: String,
    @SerializedName("placement_name") private var placementName: String,
    @SerializedName("rank") private var rank: String,
    @SerializedName("position") private var position: String
): Reportable("smart_tool_entrance") {
    companion object {}

    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))
}
