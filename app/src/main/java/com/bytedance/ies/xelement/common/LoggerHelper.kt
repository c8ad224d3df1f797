package com.bytedance.ies.xelement.common

import android.util.Log

import com.bytedance.ies.xelement.XAudioGlobalConfig

object LoggerHelper : ILoggerHelper {
    /**
     * Used only outside debug mode, and never for d or v.
     */
    private var mLoggerDelegate: ILoggerHelper = LynxLoggerHelper()
    /**
     * Read through a getter so a change to the global debug flag applies from the next call.
     */
    private val mXAudioDebug: Boolean
        get() = XAudioGlobalConfig.getDebug()

    /**
     * Logging
     *
     * @param tag Log Tag
     * @param msg Logging content
     */
    override fun d(tag: String?, msg: String?) {
        // Debug and verbose output is dropped unless debug mode is on. A null message is logged as
        // an empty string.
        if (mXAudioDebug) {
            Log.d("XAudio-$tag", msg ?: "")
        }
    }
    override fun v(tag: String?, msg: String?) {
        if (mXAudioDebug) {
            Log.v("XAudio-$tag", msg ?: "")
        }
    }

    /**
     * Logging
     *
     * @param tag Log Tag
     * @param msg Logging content
     */
    override fun e(tag: String?, msg: String?) {
        // In debug mode e, i and w go straight to logcat, otherwise to the delegate. Both paths
        // prefix the tag with XAudio-.
        if (mXAudioDebug) {
            Log.e("XAudio-$tag", msg ?: "")
        } else {
            mLoggerDelegate.e("XAudio-$tag", msg)
        }
    }

    /**
     * Logging
     *
     * @param tag Log Tag
     * @param msg Logging content
     */
    override fun i(tag: String?, msg: String?) {
        if (mXAudioDebug) {
            Log.i("XAudio-$tag", msg ?: "")
        } else {
            mLoggerDelegate.i("XAudio-$tag", msg)
        }
    }

    /**
     * Logging
     *
     * @param tag Log Tag
     * @param msg Logging content
     */
    override fun w(tag: String?, msg: String?) {
        if (mXAudioDebug) {
            Log.w("XAudio-$tag", msg ?: "")
        } else {
            mLoggerDelegate.w("XAudio-$tag", msg)
        }
    }
}
