/*
 * Describes one reference video analyze popup event, mapping its fields to snake_case keys through
 * Gson @SerializedName. It hands "reference_video_analyze_popup" to Reportable along with one
 * verifier.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * referenceUrl is the only parameter with a default, and currentPage and enterFrom come after it,
 * so a call that leaves it out must pass those two by name.
 */
data class InputBoxReferenceVideoAnalyzePopupReporter(
    @SerializedName("action")
    var action: String,
    @SerializedName("edit_type")
    var editType: String,
    @SerializedName("tab_name")
    var tabName: String,
    @SerializedName("reference_url")
    var referenceUrl: String = "",
    @SerializedName("current_page")
    var currentPage: String,
    @SerializedName("enter_from")
    var enterFrom: String
) : Reportable("reference_video_analyze_popup") {

    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))

    companion object
}
