/*
 * Writes info and warning log lines through BaseLoggerUtils, tagged with moduleTag.
 */
package com.mimenix.ug_dy_back_tips.util

import com.bytedance.lv.ug.base.utils.BaseLoggerUtils

object LoggerUtils : BaseLoggerUtils("UGDyBackTips") {

    fun logInfo(msg: String) {
        i(moduleTag, msg)
    }

    fun logWarning(msg: String) {
        w(moduleTag, msg)
    }

}
