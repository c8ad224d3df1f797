/*
 * Describes the "rewrite_prompt_status" report event, with status, ability type, tab, edit type
 * and the nullable time and fail reason, each written under its annotated key.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

internal data class InputBoxRewritePromptStatusReporter(
    @SerializedName("status")
    private val status: String,
    @SerializedName("ability_type")
    private val abilityType: String,
    @SerializedName("tab_name")
    private val tabName: String,
    @SerializedName("edit_type")
    private val editType: String,
    @SerializedName("time")
    private val time: Long?,
    @SerializedName("fail_reason")
    private val failReason: String?,
) : Reportable("rewrite_prompt_status") {
    /**
     * Returns a single BooleanVerifier over the event property inherited from Reportable.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(
            BooleanVerifier(event)
        )
    }

    companion object
}
