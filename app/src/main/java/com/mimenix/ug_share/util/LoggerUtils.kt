package com.mimenix.ug_share.util

import com.bytedance.lv.ug.base.utils.BaseLoggerUtils

/**
 * The one-argument overloads pass moduleTag as the tag to the inherited methods.
 */
object LoggerUtils : BaseLoggerUtils("UGShare") {
    fun d(msg: String) {
        d(moduleTag, msg)
    }

    fun i(msg: String) {
        i(moduleTag, msg)
    }

    fun w(msg: String) {
        w(moduleTag, msg)
    }

    fun e(msg: String, throwable: Throwable? = null) {
        e(moduleTag, msg, throwable)
    }
}
