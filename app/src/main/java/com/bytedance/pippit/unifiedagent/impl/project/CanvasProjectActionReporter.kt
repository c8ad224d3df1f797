/*
 * Defines the canvas_project_action report event, whose fields are serialized under the snake_case
 * names given by their SerializedName annotations.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

internal data class CanvasProjectActionReporter(
    @SerializedName("action") private val action: String,
    @SerializedName("source") private val source: String,
    @SerializedName("action_result") private val result: String,
    @SerializedName("interaction_id") private val interactionId: String,
    @SerializedName("visible_tab_count") private val visibleTabCount: Int,
    @SerializedName("toast_shown") private val toastShown: Int?,
) : Reportable("canvas_project_action") {

    /**
     * Verification uses a BooleanVerifier built on the inherited event property.
     */
    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))
}
