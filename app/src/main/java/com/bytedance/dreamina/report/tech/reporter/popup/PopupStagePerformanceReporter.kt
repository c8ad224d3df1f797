/*
 * Holds one popup stage timing event sent under the name tech_popup_stage_perf; Gson serialises
 * its fields under the snake_case keys set by @SerializedName.
 */
package com.bytedance.dreamina.report.tech.reporter.popup

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * platform defaults to "android", so callers such as PopupPerformanceTrace leave it out.
 */
data class PopupStagePerformanceReporter(
    @SerializedName("trace_id")
    private val traceId: String,
    @SerializedName("popup_id")
    private val popupId: String,
    @SerializedName("stage")
    private val stage: String,
    @SerializedName("cost_ms")
    private val costMs: Long,
    @SerializedName("status")
    private val status: String,
    @SerializedName("marker_source")
    private val markerSource: String,
    @SerializedName("precision")
    private val precision: String,
    @SerializedName("platform")
    private val platform: String = "android"
) : Reportable("tech_popup_stage_perf")
