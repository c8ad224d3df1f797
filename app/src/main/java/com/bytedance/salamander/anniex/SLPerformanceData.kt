/*
 * Tracks one page's performance timings. recordStart clears finished, replaces the timings map and
 * stamps open_time and four container and template marks with the same current time, so each gap
 * between them starts at zero.
 */
package com.bytedance.salamander.anniex

import com.bytedance.rts.foundation.Date
import com.bytedance.rts.foundation.Float64

internal class SLPerformanceData() {
    var finished = false
    val eventInfo = SLPerformanceEventInfo()

    fun recordStart() {
        finished = false
        val openTime: Long = Float64.toLong(Date.now())
        // A fresh map drops timings from any earlier run before the start marks are written.
        eventInfo.timings = mutableMapOf()
        eventInfo.timings["open_time"] = openTime
        eventInfo.timings["container_init_start"] = openTime
        eventInfo.timings["container_init_end"] = openTime
        eventInfo.timings["prepare_template_start"] = openTime
        eventInfo.timings["prepare_template_end"] = openTime
    }
}
