/*
 * Records timing for one homepage stage. Each instance carries the stage's cost, outcome and
 * context as Gson-named fields, and passes "tech_homepage_stage_perf" to the Reportable base.
 */
package com.bytedance.dreamina.report.tech.reporter.homepage

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.dreamina.report.tech.reporter.launch.AppLaunchTrackerNew
import com.google.gson.annotations.SerializedName

/**
 * Only stage is required. If a caller omits costMs it becomes -1, and omitted labels fall back to
 * "unknown", "weak", "none" or empty strings. The launchId default reads
 * AppLaunchTrackerNew.launchId again on every construction, so each record takes the id that is
 * current when it is created.
 */
data class HomepageStagePerformanceReporter(
    @SerializedName("stage")
    private val stage: String,
    @SerializedName("cost_ms")
    private val costMs: Long = -1,
    @SerializedName("status")
    private val status: String = "success",
    @SerializedName("marker_source")
    private val markerSource: String = "unknown",
    @SerializedName("precision")
    private val precision: String = "weak",
    @SerializedName("start_source")
    private val startSource: String = "unknown",
    @SerializedName("launch_type")
    private val launchType: String = "unknown",
    @SerializedName("data_source")
    private val dataSource: String = "none",
    @SerializedName("cache_state")
    private val cacheState: String = "unknown",
    @SerializedName("requested_card_count")
    private val requestedCardCount: Int = 0,
    @SerializedName("error_code")
    private val errorCode: String = "",
    @SerializedName("error_reason")
    private val errorReason: String = "",
    @SerializedName("launch_id")
    private val launchId: String = AppLaunchTrackerNew.launchId,
) : Reportable(
    "tech_homepage_stage_perf"
)
