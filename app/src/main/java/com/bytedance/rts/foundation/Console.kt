package com.bytedance.rts.foundation

import android.util.Log

/** The runtime's console, written to android.util.Log; e is error and b is warn. */
@Suppress("ClassName")
object console {
    private const val TAG = "RTSConsole"

    private fun text(args: Array<out Any?>) = args.joinToString(" ")

    fun log(vararg args: Any?) {
        Log.i(TAG, text(args))
    }

    fun warn(vararg args: Any?) {
        Log.w(TAG, text(args))
    }

    fun error(vararg args: Any?) {
        Log.e(TAG, text(args))
    }

    fun e(vararg args: Any?) = error(*args)

    fun b(vararg args: Any?) = warn(*args)
}
