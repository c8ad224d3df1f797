package com.mimenix.ug_reflow.util

import com.bytedance.lv.ug.base.utils.BaseLoggerUtils

/**
 * Sends info, debug and error messages through BaseLoggerUtils under its moduleTag. Errors can
 * also carry an optional throwable.
 */
object LoggerUtils : BaseLoggerUtils("UGReflow")
{
    fun logInfo(msg: String) {
        i(moduleTag, msg)
    }

    fun logDebug(msg: String) {
        d(moduleTag, msg)
    }

    fun logError(msg: String, t: Throwable? = null) {
        e(moduleTag, msg, t)
    }
}
