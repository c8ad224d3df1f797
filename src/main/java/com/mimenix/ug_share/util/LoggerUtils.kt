package com.mimenix.ug_share.util

import com.bytedance.lv.ug.base.utils.BaseLoggerUtils

/**
 * The one-argument overloads pass getModuleTag() as the tag to the inherited methods.
 */
object LoggerUtils : BaseLoggerUtils("UGShare") {
    fun d(msg: String) {
        d(getModuleTag(), msg)
    }

    fun i(msg: String) {
        i(getModuleTag(), msg)
    }

    fun w(msg: String) {
        w(getModuleTag(), msg)
    }

    fun e(msg: String, throwable: Throwable? = null) {
        e(getModuleTag(), msg, throwable)
    }
}
