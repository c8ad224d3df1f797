package com.bytedance.ies.bullet.base.utils.logger

import android.util.Log

/**
 * The hybrid containers' log. Each call writes one line through android.util.Log: i, info, log and
 * a at INFO, b at WARN, c, e and error at ERROR, d at DEBUG. An extra map is appended to the
 * line. a(tag, msg) answers true once it has written the line, so its caller writes it no second time.
 */
object HybridLogger {
    @JvmStatic
    fun a(tag: String, msg: String): Boolean {
        Log.i(tag, msg)
        return true
    }

    @JvmStatic
    fun a(tag: String, msg: String, extra: Map<String, Any?>?) {
        Log.i(tag, line(msg, extra))
    }

    @JvmStatic
    fun b(tag: String, msg: String, extra: Map<String, Any?>? = null) {
        Log.w(tag, line(msg, extra))
    }

    @JvmStatic
    fun c(tag: String, msg: String, extra: Map<String, Any?>? = null) {
        Log.e(tag, line(msg, extra))
    }

    @JvmStatic
    fun d(tag: String, msg: String, extra: Map<String, Any?>? = null) {
        Log.d(tag, line(msg, extra))
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    @JvmStatic
    fun info(tag: String, msg: String) = i(tag, msg)

    @JvmStatic
    fun error(tag: String, msg: String) = e(tag, msg)

    @JvmStatic
    fun log(tag: String, msg: String) = i(tag, msg)

    private fun line(msg: String, extra: Map<String, Any?>?) = if (extra.isNullOrEmpty()) msg else "$msg, extra=$extra"
}
