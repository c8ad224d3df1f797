/*
 * Writes one debug log entry for a seek, only while PerformanceManagerHelper.isSplashOptEnabled is
 * true, with each argument as a named Data field.
 */
package com.mimenix.container.session

import com.mimenix.log.BLog
import com.mimenix.log.Data
import com.mimenix.log.LogFormatter
import com.mimenix.performance.PerformanceManagerHelper

suspend fun logSeek(
    position: Long?,
    seekFlag: Int,
    durationSpeed: Float,
    pxSpeed: Float
) {
    // Returning here also skips the formatting work.
    if (!PerformanceManagerHelper.isSplashOptEnabled) {
        return
    }
    val tag = "NewSession.CommonSession"
    // A null position is logged as an empty string.
    BLog.debug(tag,
        LogFormatter.logInfoAsync(tag,
            "perform seek",
            Data("position", position?.toString() ?: "", ""),
            Data("seekFlag", seekFlag.toString(), ""),
            Data("durationSpeed", durationSpeed.toString(), ""),
            Data("pxSpeed", pxSpeed.toString(), "")
        )
    )
}
