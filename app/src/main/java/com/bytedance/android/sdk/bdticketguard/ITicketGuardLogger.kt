/*
 * Leveled logger whose plain log call goes to logWithLevel at Android's DEBUG level, with no
 * throwable.
 */
package com.bytedance.android.sdk.bdticketguard

import android.util.Log

interface ITicketGuardLogger : ILogger {
    override fun log(tag: String, msg: String) {
        logWithLevel(Log.DEBUG, tag, msg);
    }

    fun logWithLevel(level: Int, tag: String, msg: String, throwable: Throwable? = null)
}
