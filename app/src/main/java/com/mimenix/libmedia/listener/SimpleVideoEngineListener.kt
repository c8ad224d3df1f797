/*
 * Implements the TTVideoEngine listener callbacks shown here with logging only and keeps no state.
 * Errors are always logged at error level. Every other event is logged at info level only while
 * PerformanceManagerHelper.splashOptEnabled is true, so with that flag off these callbacks do
 * nothing. The class is open, so subclasses can override single callbacks and inherit the logging
 * for the rest.
 */
package com.mimenix.libmedia.listener

import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineListener
import com.ss.ttvideoengine.utils.Error
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

open class SimpleVideoEngineListener: VideoEngineListener {

    companion object {
        /**
         * Shared log tag, so every message from this listener and its subclasses appears under one
         * name.
         */
        private const val TAG = "SimpleVideoEngineListener"
    }

    /**
     * The engine argument may be null and is not used. Only the event name is logged.
     */
    override fun onCompletion(engine: TTVideoEngine?) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(TAG, "onCompletion")
        }
    }

    override fun onError(error: Error?) {
        // Unconditional, unlike every other callback here. A null error prints as "null" through
        // the string template.
        BLog.error(TAG, "onError: $error")
    }

    /**
     * loadState is logged as the engine's raw integer, without interpreting it.
     */
    override fun onLoadStateChanged(engine: TTVideoEngine?, loadState: Int) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(TAG, "onLoadStateChanged:" + loadState)
        }
    }

    override fun onPlaybackStateChanged(engine: TTVideoEngine?, playbackState: Int) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(TAG, "onPlaybackStateChanged:" + playbackState)
        }
    }

    override fun onPrepare(engine: TTVideoEngine?) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(TAG, "onPrepare")
        }
    }

    override fun onPrepared(engine: TTVideoEngine?) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(TAG, "onPrepared")
        }
    }

    override fun onRenderStart(engine: TTVideoEngine?) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(TAG, "onRenderStart")
        }
    }

    override fun onStreamChanged(engine: TTVideoEngine?, type: Int) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(TAG, "onStreamChanged:" + type)
        }
    }

    /**
     * Logged as "width-height", for example "onVideoSizeChanged:1920-1080". No layout is changed
     * here.
     */
    override fun onVideoSizeChanged(engine: TTVideoEngine?, width: Int, height: Int) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(TAG, "onVideoSizeChanged:" + width + "-" + height)
        }
    }

    /**
     * Receives no engine reference, only the raw status integer.
     */
    override fun onVideoStatusException(status: Int) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(TAG, "onVideoStatusException:" + status)
        }
    }

    /**
     * percent is passed through to the log unchanged and is not stored.
     */
    override fun onBufferingUpdate(engine: TTVideoEngine?, percent: Int) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(TAG, "onBufferingUpdate:" + percent)
        }
    }

}
