package com.bytedance.android.sdk.bdticketguard

import android.util.Log

/**
 * The ticket guard's log calls, handed at their level to the logger that getLogger() gives.
 */
object TGLog {
    @JvmStatic
    fun d(tag: String, msg: String) = getLogger().logWithLevel(Log.DEBUG, tag, msg)

    @JvmStatic
    fun i(tag: String, msg: String) = getLogger().logWithLevel(Log.INFO, tag, msg)

    @JvmStatic
    fun info(tag: String, msg: String, throwable: Throwable? = null) = getLogger().logWithLevel(Log.INFO, tag, msg, throwable)

    @JvmStatic
    fun w(tag: String, msg: String, throwable: Throwable? = null) = getLogger().logWithLevel(Log.WARN, tag, msg, throwable)

    @JvmStatic
    fun e(tag: String, msg: String, throwable: Throwable? = null) = getLogger().logWithLevel(Log.ERROR, tag, msg, throwable)

    @JvmStatic
    fun error(tag: String, msg: String, throwable: Throwable? = null) = e(tag, msg, throwable)
}
