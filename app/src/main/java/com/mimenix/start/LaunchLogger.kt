/*
 * Routes launch logs to BLog behind the private logEnabled flag. Info output also needs
 * PerformanceManagerHelper.splashOptEnabled, while error output needs only the flag.
 */
package com.mimenix.start

import com.lm.components.logservice.alog.BLog
import com.mimenix.performance.PerformanceManagerHelper

object LaunchLogger {

    private var logEnabled = false

    fun logInfo(tag: String, msg: String) {
        if (logEnabled && PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(tag, msg)
        }
    }

    fun logTrace(tag: String, msg: String) {
        // Trace output is not written anywhere.
    }

    /**
     * Unlike logInfo, this does not check splashOptEnabled.
     */
    fun logError(tag: String, msg: String, throwable: Throwable) {
        if (logEnabled) {
            BLog.e(tag, msg, throwable)
        }
    }
}
