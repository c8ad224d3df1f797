/*
 * Sends debug and error messages to the inherited d and e methods, both tagged with the inherited
 * moduleTag, and the throwable may be null.
 */
package com.mimenix.ug_picker.util

import com.bytedance.lv.ug.base.utils.BaseLoggerUtils

/**
 * 日志打印
 */
@Suppress("UNCHECKED_CAST")
object LoggerUtils : BaseLoggerUtils("UGPicker") {

    fun logDebug(message: String) {
        d(moduleTag, message)
    }

    fun logError(message: String, throwable: Throwable?) {
        e(moduleTag, message, throwable)
    }
}
