// Stand-in for the Bullet container SDK's BulletLogger (com.bytedance.ies.bullet.service.base), which no
// registry serves: the container's log, written here to android.util.Log under "Bullet" or the
// caller's tag / sub-module, with the session id in front when one is given.
package com.bytedance.ies.bullet.service.base

import android.util.Log
import com.bytedance.ies.bullet.service.base.api.LogLevel

object BulletLogger {

    @JvmStatic
    @JvmOverloads
    fun printLog(msg: String, level: LogLevel = LogLevel.I, tag: String = "") {
        write(level, tag, msg, null)
    }

    @JvmStatic
    fun printLog(sessionId: String?, msg: String, subModule: String, level: LogLevel) {
        write(level, subModule, withSession(sessionId, msg), null)
    }

    @JvmStatic
    fun printLogWithThrowable(sessionId: String?, msg: String, subModule: String, throwable: Throwable?, level: LogLevel) {
        write(level, subModule, withSession(sessionId, msg), throwable)
    }

    @JvmStatic
    fun printException(tag: String?, msg: String, subModule: String, throwable: Throwable?, level: LogLevel) {
        write(level, if (subModule.isEmpty()) tag.orEmpty() else subModule, msg, throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun log(msg: String, tag: String = "") {
        write(LogLevel.I, tag, msg, null)
    }

    private fun withSession(sessionId: String?, msg: String) =
        if (sessionId.isNullOrEmpty()) msg else "[$sessionId] $msg"

    private fun write(level: LogLevel, tag: String, msg: String, throwable: Throwable?) {
        val logTag = if (tag.isEmpty()) "Bullet" else "Bullet-$tag"
        when (level) {
            LogLevel.V -> Log.v(logTag, msg, throwable)
            LogLevel.D -> Log.d(logTag, msg, throwable)
            LogLevel.I -> Log.i(logTag, msg, throwable)
            LogLevel.W -> Log.w(logTag, msg, throwable)
            LogLevel.E -> Log.e(logTag, msg, throwable)
        }
    }
}
