/*
 * Forwards debug, info, warning and error messages to the base logger, adding the inherited
 * moduleTag so callers pass only text.
 */
package com.mimenix.ug_base.util

import com.bytedance.lv.ug.base.utils.BaseLoggerUtils

object LoggerUtils : BaseLoggerUtils("UGBase") {

    fun d(msg: String) {
        d(moduleTag, msg)
    }

    fun i(msg: String) {
        i(moduleTag, msg)
    }

    fun w(msg: String) {
        w(moduleTag, msg)
    }

    /**
     * tr defaults to null, so errors can be logged without an exception.
     */
    fun e(msg: String, tr: Throwable? = null) {
        e(moduleTag, msg, tr)
    }
}
