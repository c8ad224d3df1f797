/*
 * Passes debug, info, warning and error messages to the inherited BaseLoggerUtils methods, tagged
 * with its moduleTag.
 */
package com.mimenix.ug_share_xiaohongshu.util

import com.bytedance.lv.ug.base.utils.BaseLoggerUtils

object LoggerUtils : BaseLoggerUtils("UGShareXHS") {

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
     * tr defaults to null, so errors can be logged without a throwable.
     */
    fun e(msg: String, tr: Throwable? = null) {
        e(moduleTag, msg, tr)
    }
}
