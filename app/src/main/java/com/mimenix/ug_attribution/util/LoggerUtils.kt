/*
 * Sends module logs through BaseLoggerUtils, built with "UGAttribution"; info and error are static
 * for Java callers and forward to logInfo and logError, which pass moduleTag.
 */
package com.mimenix.ug_attribution.util

import com.bytedance.lv.ug.base.utils.BaseLoggerUtils

object LoggerUtils : BaseLoggerUtils("UGAttribution") {
    @JvmStatic
    fun info(msg: String) {
        logInfo(msg)
    }

    fun logInfo(msg: String) {
        i(moduleTag, msg)
    }

    fun logWarn(msg: String) {
        w(moduleTag, msg)
    }

    fun logDebug(msg: String) {
        d(moduleTag, msg)
    }

    @JvmStatic
    fun error(msg: String, tr: Throwable?) {
        logError(msg, tr)
    }

    fun logError(msg: String, tr: Throwable?) {
        e(moduleTag, msg, tr)
    }
}
