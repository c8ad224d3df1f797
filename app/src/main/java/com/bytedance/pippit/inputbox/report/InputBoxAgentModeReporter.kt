/*
 * Holds one agent_mode_control analytics event whose fields Gson serializes under the snake_case
 * keys given by the annotations. The helper fills every field except isNative, which stays 1.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * fromMode and toMode are nullable and stay null when the caller passes no mode for them.
 */
data class InputBoxAgentModeReporter(
    @SerializedName("action") private var action: String,
    @SerializedName("agent_mode_exp_group") private var experimentGroup: String,
    @SerializedName("agent_mode_entry") private var entry: String,
    @SerializedName("agent_mode") private var mode: String,
    @SerializedName("from_agent_mode") private var fromMode: String? = null,
    @SerializedName("to_agent_mode") private var toMode: String? = null,
    @SerializedName("current_page") private var currentPage: String = "creation",
    @SerializedName("tab_name") private var tabName: String = "creation",
    @SerializedName("edit_type") private var editType: String = "integrated_agent",
    @SerializedName("is_native") private var isNative: Int = 1
) : Reportable("agent_mode_control") {
    /**
     * Supplies a single BooleanVerifier built from the event value inherited from Reportable.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(BooleanVerifier(this.event))
    }

    companion object
}
