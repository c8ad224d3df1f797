/*
 * Base FrameLayout that holds one playable media engine and forwards playback commands, listeners
 * and settings to it. Subclasses create and prepare mediaView through setPlayParams and prepare.
 * Each command here reads mediaView into a local first and is skipped while it is null, and the
 * queries return a fallback value instead. Loop, muted, resolution and speed are each sent as a
 * one-entry map through the same map-taking a call. Audio focus goes through an AudioFocusManager
 * that is created lazily.
 */
package com.bytedance.lynx.media

import android.content.Context
import android.media.AudioManager
import android.widget.FrameLayout
import com.bytedance.lynx.media.focus.AudioFocusManager
import com.bytedance.lynx.media.listener.IMediaVideoEngineCallback
import com.bytedance.lynx.media.playable.IVideoEnginePlayable
import com.zenlafen.tasm.base.LLog
import com.ss.ttvideoengine.DataSource
import com.ss.ttvideoengine.VideoEngineCallback
import com.ss.ttvideoengine.VideoEngineInfoListener
import kotlin.LazyThreadSafetyMode.PUBLICATION

abstract class LynxMediaEngineBaseView(context: Context) : FrameLayout(context) {
    /**
     * Subclasses assign this in setPlayParams. Until then it is null, which turns the forwarding
     * methods into no-ops.
     */
    protected var mediaView: IVideoEnginePlayable? = null
    /**
     * This only calls b on the current media view. The field keeps its reference, so later
     * commands still reach the same object.
     */
    fun release() {
        LLog.i(TAG, "trigger release")
        mediaView?.b()
    }

    abstract fun reset()

    abstract fun prepare(callback: IVideoEnginePlayable.IVideoEnginePlayableInvocationCallback?)

    abstract fun isPrepared(): Boolean

    abstract fun setPlayParams(params: Map<String, Any>)

    /**
     * With PUBLICATION, concurrent first accesses may each run the initializer, but only the first
     * stored AudioFocusManager is kept. None is created until focus is requested or abandoned
     * while a media view exists.
     */
    private val audioFocusManagerLazy = lazy(PUBLICATION) {
        AudioFocusManager(context)
    }

    private val mAudioFocusManager: AudioFocusManager
        get() = audioFocusManagerLazy.value

    fun play(callback: IVideoEnginePlayable.IVideoEnginePlayableInvocationCallback?) {
        // The local copy lets Kotlin smart-cast the mutable property and uses one object for both
        // the check and the call. The methods below repeat this pattern.
        val localMediaView = mediaView
        if (localMediaView != null) {
            LLog.i(TAG, "invoke play")
            localMediaView.a(callback)
        }
    }

    fun stop(callback: IVideoEnginePlayable.IVideoEnginePlayableInvocationCallback?) {
        val localMediaView = mediaView
        if (localMediaView != null) {
            LLog.i(TAG, "invoke stop")
            localMediaView.c(callback)
        }
    }

    /**
     * With no media view, this returns AudioManager.AUDIOFOCUS_NONE without touching the focus
     * manager. Otherwise it passes back the manager's own result.
     */
    fun requestAudioFocus(onAudioFocusChangeListener: AudioManager.OnAudioFocusChangeListener): Int {
        LLog.i(TAG, "invoke requestAudioFocus")
        return if (mediaView != null)
            mAudioFocusManager.requestAudioFocus(onAudioFocusChangeListener)
        else
            AudioManager.AUDIOFOCUS_NONE
    }

    fun abandonAudioFocus(onAudioFocusChangeListener: AudioManager.OnAudioFocusChangeListener): Int {
        LLog.i(TAG, "invoke abandonAudioFocus")
        return if (mediaView != null)
            mAudioFocusManager.abandonAudioFocus(onAudioFocusChangeListener)
        else
            AudioManager.AUDIOFOCUS_NONE
    }

    fun pause(callback: IVideoEnginePlayable.IVideoEnginePlayableInvocationCallback?) {
        val localMediaView = mediaView
        if (localMediaView != null) {
            LLog.i(TAG, "invoke pause")
            localMediaView.b(callback)
        }
    }

    /**
     * Returns 0 when there is no media view; otherwise it returns whatever h gives for the
     * callback.
     */
    fun getDuration(callback: IVideoEnginePlayable.IVideoEnginePlayableInvocationCallback?): Int {
        LLog.i(TAG, "invoke getDuration")
        return mediaView?.h(callback) ?: 0
    }

    /**
     * A null data source and a missing media view are both ignored, with nothing logged.
     */
    fun setDataSource(dataSource: DataSource?) {
        if (dataSource != null) {
            val localMediaView = mediaView
            if (localMediaView != null) {
                LLog.i(TAG, "trigger setDataSource")
                localMediaView.a(dataSource)
            }
        }
    }

    fun setMediaVideoEngineCallback(videoEngineCallback: IMediaVideoEngineCallback?) {
        if (videoEngineCallback != null) {
            val localMediaView = mediaView
            if (localMediaView != null) {
                LLog.i(TAG, "trigger setVideoEngineInfoListener")
                localMediaView.a(videoEngineCallback)
            }
        }
    }

    /**
     * Options are keyed by Int, each pairing a value with its option type, and the map is passed
     * on as is.
     */
    fun setPlayOptions(playOptions: Map<Int, Pair<Any, IVideoEnginePlayable.IVideoEnginePlayablePlayOptionType>>) {
        val localMediaView = mediaView
        if (localMediaView != null) {
            LLog.i(TAG, "trigger setPlayOptions")
            localMediaView.b(playOptions)
        }
    }

    fun setVideoEngineCallback(videoEngineCallback: VideoEngineCallback?) {
        if (videoEngineCallback != null) {
            val localMediaView = mediaView
            if (localMediaView != null) {
                LLog.i(TAG, "trigger setVideoEngineCallback")
                localMediaView.a(videoEngineCallback);
            }
        }
    }

    fun setVideoEngineInfoListener(videoEngineInfoListener: VideoEngineInfoListener?) {
        if (videoEngineInfoListener != null) {
            val localMediaView = mediaView
            if (localMediaView != null) {
                LLog.i(TAG, "trigger setVideoEngineInfoListener")
                localMediaView.a(videoEngineInfoListener);
            }
        }
    }

    /**
     * Wraps the flag in a one-entry map keyed "loop". setMuted, setResolution and setSpeed below
     * do the same with their own keys.
     */
    fun setLoop(loop: Boolean) {
        val localMediaView = mediaView
        if (localMediaView != null) {
            LLog.i(TAG, "invoke setLoop $loop")
            localMediaView.a(
                mapOf("loop" to loop)
            )
        }
    }

    fun setMuted(muted: Boolean) {
        val localMediaView = mediaView
        if (localMediaView != null) {
            LLog.i(TAG, "invoke setMuted $muted")
            localMediaView.a(
                mapOf("muted" to muted)
            )
        }
    }

    fun setResolution(resolution: String) {
        val localMediaView = mediaView
        if (localMediaView != null) {
            LLog.i(TAG, "invoke setResolution $resolution")
            localMediaView.a(
                mapOf("resolution" to resolution)
            )
        }
    }

    fun setSpeed(speed: Float) {
        val localMediaView = mediaView
        if (localMediaView != null) {
            LLog.i(
                TAG,
                "invoke setSpeed $speed"
            )
            localMediaView.a(
                mapOf("speed" to speed)
            )
        }
    }

    /**
     * The time and accuracy flag are passed through unchanged, with no range check here.
     */
    fun seek(time: Long, isAccurate: Boolean, callback: IVideoEnginePlayable.IVideoEnginePlayableInvocationCallback?) {
        val localMediaView = mediaView
        if (localMediaView != null) {
            LLog.i(TAG, "invoke seek")
            localMediaView.a(time, isAccurate, callback)
        }
    }

    companion object {
        private const val TAG = "LynxMediaEngineBaseView"
    }
}
