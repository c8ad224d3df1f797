package com.mimenix.ug_guideflow.util

import com.bytedance.lv.ug.base.utils.BaseLoggerUtils

/**
 * Every helper logs through moduleTag, so all entries share one module tag.
 */
object LoggerUtils: BaseLoggerUtils("UGGuideFlow") {

    fun logInfo(msg: String) {
        i(moduleTag, msg)
    }

    fun info(tag: String, msg: String) {
        i(tag, msg)
    }

    fun logDebug(msg: String) {
        d(moduleTag, msg)
    }

    fun logWarn(msg: String) {
        w(moduleTag, msg)
    }

    fun logError(msg: String, throwable: Throwable?) {
        e(moduleTag, msg, throwable)
    }
}
