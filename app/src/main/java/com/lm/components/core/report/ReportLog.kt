/*
 * Routes report logging into BLog, passing on only calls that carry a throwable; the info, warn
 * and debug bodies are empty.
 */
package com.lm.components.core.report

import com.lm.components.logservice.alog.BLog
import com.lm.components.report.IRLog

class ReportLog : IRLog {

    /**
     * Logged one level up: this goes out as BLog.w, and warnWithError as BLog.e.
     */
    override fun infoWithError(tag: String, msg: String, throwable: Throwable) {
        BLog.w(tag, msg, throwable)
    }

    override fun warnWithError(tag: String, msg: String, throwable: Throwable) {
        BLog.e(tag, msg, throwable)
    }

    override fun info(tag: String, msg: String) {

    }

    override fun warn(tag: String, msg: String) {
    }

    override fun debug(tag: String, msg: String) {
    }
}
