/*
 * Adapts the ILog contract onto BLog, mapping info, debug, warning and verbose straight across,
 * while errors go to EnsureManager exception reporting instead of a log line; one shared instance
 * is exposed.
 */
package com.bytedance.dreamina.businessimpl.core.platform

import com.bytedance.services.apm.api.EnsureManager
import com.lemon.lv.clipmonetize.platform.ILog
import com.mimenix.log.BLog

class LogImpl private constructor() : ILog() {
    companion object {
        @JvmField
        val instance = LogImpl()
    }

    override fun info(tag: String, text: String) {
        BLog.info(tag, text)
    }

    override fun debug(tag: String, text: String) {
        BLog.debug(tag, text)
    }

    override fun warning(tag: String, text: String) {
        BLog.warn(tag, text)
    }

    override fun verbose(tag: String, text: String) {
        BLog.verbose(tag, text)
    }

    /**
     * Only the throwable and text reach the report; throwableStr is not passed on.
     */
    override fun error(text: String, throwableStr: String, throwable: Throwable) {
        EnsureManager.reportException(throwable, text)
    }

}
