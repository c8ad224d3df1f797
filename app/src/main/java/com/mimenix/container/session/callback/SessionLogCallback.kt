/*
 * Routes native log lines into the app logger. onLog drops null or empty text, and logChunked
 * splits long text into pieces. logByLevel then picks the logger call for each piece from the
 * native level.
 */
package com.mimenix.container.session.callback

import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.LogLevel
import com.mimenix.middlebridge.swig.LogWithLevelCallbackWrapper
import com.mimenix.performance.PerformanceManagerHelper

internal class SessionLogCallback : LogWithLevelCallbackWrapper() {

    companion object {}

    override fun onLog(level: Int, log: String?) {
        log?.takeIf { it.isNotEmpty() }?.let {
            logChunked(level, it)
        }
    }

    private fun logChunked(level: Int, message: String) {
        // Long messages are logged in pieces of at most chunkSize characters
        val chunkSize = 4000
        // For example, a 9,000-character message is logged as 0–4000, 4000–8000 and 8000–9000,
        // which is three calls at the same level, while exactly 4,000 characters stays one call.
        if (message.length > chunkSize) {
            var start = 0
            while (start < message.length) {
                // The last piece is cut at the message end rather than running past it.
                val end = if (start + chunkSize < message.length) start + chunkSize else message.length
                val chunk = message.substring(start, end)
                logByLevel(level, chunk)
                start = end
            }
        } else {
            logByLevel(level, message)
        }
    }

    private fun logByLevel(level: Int, message: String?) {
        // Levels not listed below are dropped without logging.
        when (level) {
            LogLevel.LALL.swigValue(), LogLevel.LTRACE.swigValue() -> {
                BLog.v("SessionLog", message ?: "empty log")
            }
            LogLevel.LDEBUG.swigValue() -> {
                BLog.d("SessionLog", message ?: "empty log")
            }
            LogLevel.LFATAL.swigValue(), LogLevel.LERROR.swigValue(), LogLevel.LUERR.swigValue() -> {
                BLog.e("SessionLog", message ?: "empty log")
            }
            LogLevel.LINFO.swigValue() -> {
                // Info lines are written only while splashOptEnabled is set.
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.i("SessionLog", message ?: "empty log")
                }
            }
            LogLevel.LWARN.swigValue() -> {
                BLog.w("SessionLog", message ?: "empty log")
            }
        }
    }
}
