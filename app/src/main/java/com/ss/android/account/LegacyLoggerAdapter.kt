/*
 * Forwards each IUserLogger call to the legacy ILogger with the matching android.util.Log
 * priority.
 */
package com.ss.android.account

import android.util.Log
import com.bytedance.sdk.account.log.api.IUserLogger
import com.bytedance.sdk.account.utils.ILogger

/**
 * 将旧版的 ILogger 适配为新版的 IUserLogger
 */
class LegacyLoggerAdapter(private val legacyLogger: ILogger) : IUserLogger {

    private fun getStackTraceString(tr: Throwable?): String {
        // The leading newline puts the trace below the message; a null throwable adds nothing.
        return if (tr == null) "" else "\n" + Log.getStackTraceString(tr)
    }

    override fun v(tag: String, msg: String) {
        legacyLogger.log(Log.VERBOSE, tag, msg)
    }

    override fun d(tag: String, msg: String) {
        legacyLogger.log(Log.DEBUG, tag, msg)
    }

    override fun i(tag: String, msg: String) {
        legacyLogger.log(Log.INFO, tag, msg)
    }

    /**
     * The throwable is folded into the message text, since the legacy call takes only a priority,
     * a tag and a message.
     */
    override fun e(tag: String, msg: String, tr: Throwable?) {
        legacyLogger.log(Log.ERROR, tag, msg + getStackTraceString(tr))
    }

    override fun w(tag: String, msg: String, tr: Throwable?) {
        legacyLogger.log(Log.WARN, tag, msg + getStackTraceString(tr))
    }
}
