/*
 * Adapts an ALog.LogInstance to ILogger by forwarding each level to the matching instance call,
 * and keeps a local-log flag that enableLocalLog sets.
 */
package com.ss.android.ugc.aweme.feed.logger.internal

import com.ss.android.agilelogger.ALog

internal class InstanceLogger(
    private val instance: ALog.LogInstance
) : ILogger {

    private var localLogEnable = false

    override fun enableLocalLog(enable: Boolean) {
        localLogEnable = enable
    }

    override fun debug(tag: String, msg: String) {
        instance.d(tag, msg)
    }

    override fun info(tag: String, msg: String) {
        instance.i(tag, msg)
    }

    override fun warn(tag: String, msg: String) {
        instance.w(tag, msg)
    }

    override fun error(tag: String, msg: String, throwable: Throwable?) {
        if (throwable == null) {
            instance.e(tag, msg)
            if (localLogEnable) {
            }
        } else {
            // Message and stack trace are joined with " \n " into one error entry.
            instance.e(tag, msg + " \n " + android.util.Log.getStackTraceString(throwable))
        }
    }
}
