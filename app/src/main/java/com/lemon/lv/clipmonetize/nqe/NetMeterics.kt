/*
 * Fills NetMetrics objects while a request runs and turns a list of them into a flat report map.
 * fillRequestInfo records the path, timings and raw response data, and markResult stamps the final
 * outcome and end time. buildReportMap then aggregates the list into keys prefixed by the request
 * path: a JSON list per metric, its sum and average, log ids, and derived link and total
 * durations.
 */
package com.lemon.lv.clipmonetize.nqe

import com.lemon.clipmonetize.infra.utils.System
import com.lemon.lv.clipmonetize.platform.HttpResponse
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

private fun getMetricKeys(): List<String> {
    return listOf(
        "biz_timing_total", "netlib_request_interceptor", "netlib_response_interceptor",
        "timing_total", "timing_connect", "rtt", "ttfb", "send", "timing_receive",
        "timing_net", "inner"
    )
}

/**
 * An absent or null key yields the text "null", because a null is interpolated as a string.
 */
fun NetMetrics.getStringMetric(key: String) = "${rawMetrics[key]}"

/**
 * Missing or non-numeric values count as 0, so "12ms" becomes 0L.
 */
fun NetMetrics.getLongMetric(key: String) = "${rawMetrics[key]}".toLongOrNull() ?: 0L

fun List<NetMetrics>.buildReportMap(requestPath: String?): Map<String, Any?> = mutableMapOf<String, Any?>().apply {

    // Without an explicit path, it uses the last segment of the first entry's path, so
    // "/api/v1/commerce" gives "commerce". An empty list or an empty segment returns with the map
    // left empty.
    val path = (requestPath ?: this@buildReportMap.firstOrNull()?.requestPath?.split("/")?.last())
        ?.takeIf { it.isNotEmpty() } ?: return@apply

    getMetricKeys().forEach { key ->

        this@buildReportMap.map { JsonPrimitive(it.getLongMetric(key)) }
            .let { JsonArray(it).toString() }
            .let { put("${path}_${key}_list", it) }

        // The average is truncated, so 100, 150 and 201 give sum 451 and average 150. An empty
        // list gives 0 for both, since the NaN average converts to 0.
        this@buildReportMap.map { it.getLongMetric(key) }
            .let { it.sum() to it.average().toLong() }
            .let { (sum, avg) ->
                put("${path}_$key", sum)
                put("${path}_${key}_by_avg", avg)
                // The inner metric is also stored under server_duration keys, which the
                // link-duration step below reads.
                if (key == "inner") {
                    put("${path}_server_duration", sum)
                    put("${path}_server_duration_by_avg", avg)
                }
            }
    }

    this@buildReportMap.map { JsonPrimitive(it.getStringMetric("x_tt_logid")) }
        .let { JsonArray(it).toString() }
        .let { put("${path}_x_tt_logid_list", it) }

    // Link time is total timing minus server time, so 450 - 120 = 330. Keys that are absent read
    // as 0.
    val netLinkDuration = ("${get("${path}_timing_total")}".toLongOrNull() ?: 0L) - ("${get("${path}_server_duration")}".toLongOrNull() ?: 0L)
    put("${path}_net_link_duration", netLinkDuration)

    val netLinkDurationByAvg = ("${get("${path}_timing_total_by_avg")}".toLongOrNull() ?: 0L) - ("${get("${path}_server_duration_by_avg")}".toLongOrNull() ?: 0L)
    put("${path}_net_link_duration_by_avg", netLinkDurationByAvg)

    // Adds end minus start for each entry that has both times set; an entry missing either adds 0.
    val bizTimingTotalWithRetryTimeout = this@buildReportMap.sumOf { (it.netRequestStartTime.takeIf { c -> c != null } to it.rawResponseEndTime.takeIf { c -> c != null }).let { (s, e) -> if (s != null && e != null) e - s else 0L } }
    put("${path}_biz_timing_total_with_retry_timeout", bizTimingTotalWithRetryTimeout)
}


/**
 * Called with no arguments, it records a non-local successful result. The end time is taken at the
 * moment of the call.
 */
fun NetMetrics.markResult(hitLocal: Boolean = false, responseSuccess: Boolean = true, errorMsg: String = "success") {
    this.hitLocal = hitLocal
    this.responseSuccess = responseSuccess
    this.responseMsg = errorMsg
    this.responseEndTime = System.currentTimeMillis()
}

fun NetMetrics.fillRequestInfo(requestPath: String, startTime: Long, endTime: Long, response: HttpResponse?) {
    this.requestPath = requestPath
    this.netRequestStartTime = startTime
    this.rawResponseEndTime = endTime
    // A null response or null extras keeps the previous rawMetrics. A null response also sets
    // success to false and the message to the text "null".
    response?.extras?.let { this.rawMetrics = it }
    this.rawSuccess = response?.isSuccess ?: false
    this.rawMsg = "${response?.message}"
}
