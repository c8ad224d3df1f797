package com.bytedance.lynx.media.playable

import android.content.Context
import android.widget.FrameLayout
import com.bytedance.lynx.media.listener.IMediaVideoEngineCallback
import com.bytedance.lynx.media.playable.IVideoEnginePlayable.IVideoEnginePlayableInvocationCallback
import com.bytedance.lynx.media.playable.IVideoEnginePlayable.IVideoEnginePlayableInvocationPayload
import com.bytedance.lynx.media.playable.IVideoEnginePlayable.IVideoEnginePlayablePlayOptionType
import com.ss.ttvideoengine.DataSource
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback
import com.ss.ttvideoengine.VideoEngineInfoListener

/**
 * The audio element's player: one TTVideoEngine with no view, playing the element's play_url with its
 * muted, loop and speed params. Every invocation reports resultCode 0, or -1 before initialize.
 */
class TTVideoEngineAudioPlayable(private val context: Context) : IVideoEnginePlayable {
    private var engine: TTVideoEngine? = null
    private var mediaVideoEngineCallback: IMediaVideoEngineCallback? = null

    override fun initialize() {
        if (engine == null) {
            engine = TTVideoEngine(context, 0)
        }
    }

    override fun attachTo(parentLayout: FrameLayout) {
    }

    override fun applyParams(params: Map<String, Any>) {
        val engine = engine ?: return
        (params["play_url"] as? String)?.takeIf { it.isNotEmpty() }?.let { engine.setDirectURL(it) }
        engine.setIsMute(params["muted"] as? Boolean ?: false)
        engine.setLooping(params["loop"] as? Boolean ?: false)
    }

    override fun prepare(callback: IVideoEnginePlayableInvocationCallback?) = report(callback)

    override fun release() {
        engine?.releaseAsync()
        engine = null
    }

    override fun enterFullScreen(callback: IVideoEnginePlayableInvocationCallback?) = report(callback)

    override fun leaveFullScreen(callback: IVideoEnginePlayableInvocationCallback?) = report(callback)

    override fun exitFullScreen(callback: IVideoEnginePlayableInvocationCallback?) = report(callback)

    override fun a(callback: IVideoEnginePlayableInvocationCallback?) {
        engine?.play()
        report(callback)
    }

    override fun b(callback: IVideoEnginePlayableInvocationCallback?) {
        engine?.pause()
        report(callback)
    }

    override fun c(callback: IVideoEnginePlayableInvocationCallback?) {
        engine?.stop()
        report(callback)
    }

    override fun h(callback: IVideoEnginePlayableInvocationCallback?): Int {
        val duration = engine?.duration ?: 0
        report(callback, IVideoEnginePlayableInvocationPayload(duration))
        return duration
    }

    override fun a(time: Long, isAccurate: Boolean, callback: IVideoEnginePlayableInvocationCallback?) {
        engine?.seekTo(time.toInt(), null)
        report(callback)
    }

    override fun a(dataSource: DataSource) {
    }

    override fun a(callback: IMediaVideoEngineCallback) {
        mediaVideoEngineCallback = callback
    }

    override fun a(callback: VideoEngineCallback) {
        engine?.setVideoEngineCallback(callback)
    }

    override fun a(listener: VideoEngineInfoListener) {
        engine?.setVideoEngineInfoListener(listener)
    }

    override fun b(playOptions: Map<Int, Pair<Any, IVideoEnginePlayablePlayOptionType>>) {
        val engine = engine ?: return
        for ((key, option) in playOptions) {
            when (option.second) {
                IVideoEnginePlayablePlayOptionType.TYPE_INT -> (option.first as? Number)?.let { engine.setIntOption(key, it.toInt()) }
                IVideoEnginePlayablePlayOptionType.TYPE_FLOAT -> (option.first as? Number)?.let { engine.setFloatOption(key, it.toFloat()) }
                else -> Unit
            }
        }
    }

    private fun report(callback: IVideoEnginePlayableInvocationCallback?, payload: IVideoEnginePlayableInvocationPayload? = null) {
        if (engine == null) {
            callback?.onInvocationResult(-1, null, -1, "player not initialized")
        } else {
            callback?.onInvocationResult(0, payload, 0, null)
        }
    }
}
