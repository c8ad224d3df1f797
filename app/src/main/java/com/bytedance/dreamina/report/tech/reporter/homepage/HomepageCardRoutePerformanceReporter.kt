/*
 * Records how a homepage card's navigation turned out, under a fixed event name, with Gson keying
 * fields by their annotations. All fields have defaults, so values can be set after construction.
 */
package com.bytedance.dreamina.report.tech.reporter.homepage

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * The defaults describe a successful, weak-precision route to an unknown target, ended by
 * route_accepted and marked from route_gateway_result. costMs stays -1 until a caller sets a
 * duration.
 */
data class HomepageCardRoutePerformanceReporter(
    @SerializedName("card_id")
    var cardId: String = "",
    @SerializedName("card_type")
    var cardType: String = "",
    @SerializedName("rank")
    var rank: Int = 0,
    @SerializedName("route_target")
    var routeTarget: String = "unknown",
    @SerializedName("target_scene")
    var targetScene: String = "",
    @SerializedName("route_name")
    var routeName: String = "",
    @SerializedName("end_source")
    var endSource: String = "route_accepted",
    @SerializedName("cost_ms")
    var costMs: Long = -1L,
    @SerializedName("status")
    var status: String = "success",
    @SerializedName("marker_source")
    var markerSource: String = "route_gateway_result",
    @SerializedName("precision")
    var precision: String = "weak",
    @SerializedName("error_code")
    var errorCode: String = "",
    @SerializedName("error_reason")
    var errorReason: String = ""
) : Reportable(
    event = "tech_homepage_card_route_perf"
)
