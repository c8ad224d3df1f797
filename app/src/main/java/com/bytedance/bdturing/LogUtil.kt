/*
 * Gates diagnostic output by comparing one private, fixed level with android.util.Log priorities,
 * where a lower level allows more output; the level starts at 1 and no shown code changes it.
 */
package com.bytedance.bdturing

import android.util.Log

object LogUtil {

    private var logLevel = 1

    @JvmStatic
    fun isSilent() = logLevel > Log.ERROR

    @JvmStatic
    fun printException(e: Exception) {
        // Level 1 is below Log.DEBUG (3), so the stack trace is printed.
        if (logLevel < Log.DEBUG) e.printStackTrace()
    }

    @JvmStatic
    fun logVerbose(tag: String?, msg: String?) {
        if (logLevel < Log.INFO) { }
    }

    @JvmStatic
    fun logDebug(tag: String?, msg: String?) {
        if (logLevel < Log.WARN) { }
    }

    @JvmStatic
    fun logInfo(tag: String?, msg: String?) {
        if (logLevel < Log.ERROR) { }
    }

    @JvmStatic
    fun logWarning(tag: String?, msg: String?) {
        if (logLevel < Log.DEBUG) { }
    }

}
