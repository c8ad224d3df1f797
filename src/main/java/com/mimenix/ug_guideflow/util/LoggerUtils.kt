package com.mimenix.ug_guideflow.util

import com.bytedance.lv.ug.base.utils.BaseLoggerUtils

/**
 * Every helper logs through getModuleTag(), so all entries share one module tag.
 */
object LoggerUtils: BaseLoggerUtils("UGGuideFlow") {

    fun logInfo(msg: String) {
        i(getModuleTag(), msg)
    }

    fun logDebug(msg: String) {
        d(getModuleTag(), msg)
    }

    fun logWarn(msg: String) {
        w(getModuleTag(), msg)
    }

    fun logError(msg: String, throwable: Throwable) {
        e(getModuleTag(), msg, throwable)
    }
}
