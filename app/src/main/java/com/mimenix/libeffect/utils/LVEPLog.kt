/*
 * Adapts the effect manager's ILogger to BLog, writing every message under the tag LVEPLog.
 */
package com.mimenix.libeffect.utils

import com.ss.android.ugc.effectmanager.common.logger.ILogger
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LVEPLog : ILogger {
    lateinit var tag: String

    init {
        tag = "LVEPLog"
    }

    override fun d(msg: String) {
        BLog.d(tag, msg)
    }

    override fun i(msg: String) {
        // Info messages are dropped unless splashOptEnabled is true.
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(tag, msg)
        }
    }

    override fun w(msg: String) {
        BLog.w(tag, msg)
    }

    override fun e(msg: String?, e: Throwable?) {
        if (e == null) {
            BLog.e(tag, msg ?: "")
        } else {
            // Errors that carry a throwable are logged later on GlobalScope, so they may appear
            // after messages logged after them. A null message becomes an empty string.
            GlobalScope.launch {
                BLog.e(tag, msg ?: "", e)
            }
        }
    }
}
