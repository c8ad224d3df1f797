/*
 * Computes FMP duration measured from open time: navigationStart from timing plus actual_fmp from
 * metrics, minus the open_time timestamp, or null if any of the three is missing.
 */
package com.bytedance.salamander.anniex

import com.bytedance.anniex.bd.foundation.impl.jsonUtils

fun computeFmpDuration(performanceData: SLPerformanceData): Long? {
    // The as Long? cast throws ClassCastException if open_time holds a non-Long value.
    val openTime = performanceData.eventInfo.timestamps["open_time"] as Long?
    val fcpStart = if (performanceData.eventInfo.timing != null) jsonUtils.getLong(
        performanceData.eventInfo.timing!!,
        "navigationStart"
    ) else null
    val fmpDuration = if (performanceData.eventInfo.metrics != null) jsonUtils.getLong(
        performanceData.eventInfo.metrics!!, "actual_fmp"
    ) else null
    // Example: navigationStart 1000, actual_fmp 800, open_time 1500 gives 1000 + 800 - 1500 = 300.
    return if (openTime != null && fcpStart != null && fmpDuration != null) {
        val totalOffset = fcpStart + fmpDuration
        totalOffset - openTime
    } else {
        null
    }
}
