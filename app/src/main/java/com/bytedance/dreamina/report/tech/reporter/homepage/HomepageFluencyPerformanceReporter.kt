/*
 * Reports frame-rate fluency for a homepage scene over a sampling window, with each field written
 * under its annotated key.
 */
package com.bytedance.dreamina.report.tech.reporter.homepage

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so every report must supply the window length, fps and drop-frame
 * summary.
 */
data class HomepageFluencyPerformanceReporter(
    @SerializedName("scene")
    var scene: String,
    @SerializedName("window_ms")
    var windowMs: Long,
    @SerializedName("fps")
    var fps: Double,
    @SerializedName("drop_frame_info")
    var dropFrameInfo: String,
    @SerializedName("collector")
    var collector: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("marker_source")
    var markerSource: String,
    @SerializedName("precision")
    var precision: String
) : Reportable(
    event = "tech_homepage_fluency_perf"
)
