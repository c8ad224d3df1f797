package com.lm.components.core.settings

import com.lm.components.logservice.alog.BLog
import com.lm.components.settings.depends.ILog

internal class SettingsLog(private val debug: Boolean) : ILog {

    /**
     * Returns only the constructor flag. d() still writes nothing when this is true.
     */
    override fun isDebug(): Boolean {
        return debug
    }

    override fun w(tag: String, msg: String) {
        BLog.w(tag, msg)
    }

    override fun e(tag: String, msg: String) {
        BLog.e(tag, msg)
    }

    override fun d(tag: String, msg: String) {
        // Debug messages are not logged.
    }
}
