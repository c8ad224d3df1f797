/*
 * Describes how one homepage card's media performed, as a Gson-serialized record under a fixed
 * event name. Every field has a default, so callers can build it empty and set only what they
 * know.
 */
package com.bytedance.dreamina.report.tech.reporter.homepage

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * The defaults describe a successful, weak-precision, natively rendered cover load that was
 * requested but not exposed. costMs stays -1 until a caller assigns a measured duration.
 */
data class HomepageCardMediaPerformanceReporter(
    @SerializedName("card_id")
    var cardId: String = "",
    @SerializedName("card_type")
    var cardType: String = "",
    @SerializedName("rank")
    var rank: Int = 0,
    @SerializedName("media_type")
    var mediaType: String = "cover",
    @SerializedName("media_stage")
    var mediaStage: String = "load_complete",
    @SerializedName("scope")
    var scope: String = "requested_not_exposed",
    @SerializedName("cost_ms")
    var costMs: Long = -1L,
    @SerializedName("status")
    var status: String = "success",
    @SerializedName("marker_source")
    var markerSource: String = "unknown",
    @SerializedName("precision")
    var precision: String = "weak",
    @SerializedName("error_code")
    var errorCode: String = "",
    @SerializedName("error_reason")
    var errorReason: String = "",
    @SerializedName("cache_type")
    var cacheType: String = "unknown",
    @SerializedName("render_type")
    var renderType: String = "native"
) : Reportable(
    event = "tech_homepage_card_media_perf"
)
