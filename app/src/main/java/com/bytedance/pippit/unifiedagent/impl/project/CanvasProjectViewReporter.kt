/*
 * Describes the canvas_project_view report, with surface, view instance id and view state
 * serialized under snake_case keys.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class CanvasProjectViewReporter(
    @SerializedName("surface") private val surface: String,
    @SerializedName("view_instance_id") private val instanceId: String,
    @SerializedName("view_state") private val viewState: String,
) : Reportable("canvas_project_view") {
    /**
     * Verification is one BooleanVerifier built from the inherited event.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(BooleanVerifier(event))
    }
}
