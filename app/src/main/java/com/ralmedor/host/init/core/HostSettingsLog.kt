/*
 * Adapts the settings component's ILog to BLog: warnings and errors are forwarded, debug output is
 * dropped, and isDebug reports the constructor's flag.
 */
package com.ralmedor.host.init.core

import com.lm.components.logservice.alog.BLog
import com.lm.components.settings.depends.ILog

class HostSettingsLog(private var debug: Boolean) : ILog {


    override fun isDebug(): Boolean {
        return debug
    }

    override fun w(tag: String, msg: String) {
        BLog.w(tag, msg)
    }

    // Debug output is intentionally not forwarded.
    override fun d(tag: String, msg: String) {
    }

    override fun e(tag: String, msg: String) {
        BLog.e(tag, msg)
    }


}
