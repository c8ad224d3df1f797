package com.ss.android.metaplayer.player

import android.util.Log
import com.ss.android.metaplayer.api.player.IMetaLogListener

/**
 * The player SDK's log: lines go to the listener set by MetaSDKInit.setLogListener, or to logcat when
 * none is set. Debug lines are written only while debug is enabled.
 */
object MetaVideoPlayerLog {

    @Volatile
    private var debugEnable = false

    @Volatile
    private var logListener: IMetaLogListener? = null

    @JvmStatic
    fun setDebugEnable(enable: Boolean) {
        debugEnable = enable
    }

    @JvmStatic
    fun isDebug(): Boolean = debugEnable

    @JvmStatic
    fun setLogListener(listener: IMetaLogListener?) {
        logListener = listener
    }

    @JvmStatic
    fun debug(tag: String?, msg: String?) {
        if (debugEnable) {
            log(Log.DEBUG, tag, msg)
        }
    }

    @JvmStatic
    fun info(tag: String?, msg: String?) {
        log(Log.INFO, tag, msg)
    }

    @JvmStatic
    fun warn(tag: String?, msg: String?) {
        log(Log.WARN, tag, msg)
    }

    @JvmStatic
    fun error(tag: String?, msg: String?) {
        log(Log.ERROR, tag, msg)
    }

    private fun log(level: Int, tag: String?, msg: String?) {
        val t = tag ?: "MetaVideoPlayerLog"
        val m = msg ?: ""
        val listener = logListener
        if (listener != null) {
            listener.onLog(level, t, m)
        } else {
            Log.println(level, t, m)
        }
    }
}
