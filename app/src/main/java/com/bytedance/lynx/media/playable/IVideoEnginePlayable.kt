package com.bytedance.lynx.media.playable

import android.widget.FrameLayout
import com.bytedance.lynx.media.listener.IMediaVideoEngineCallback
import com.ss.ttvideoengine.DataSource
import com.ss.ttvideoengine.VideoEngineCallback
import com.ss.ttvideoengine.VideoEngineInfoListener

/**
 * A player behind a Lynx media element. Each invocation that takes a callback reports its result to
 * it (resultCode 0 on success). The one-letter forms are the names the media views call; those that
 * also have a readable name hand on to it.
 */
interface IVideoEnginePlayable {
    fun initialize()

    fun attachTo(parentLayout: FrameLayout)

    fun applyParams(params: Map<String, Any>)

    fun prepare(callback: IVideoEnginePlayableInvocationCallback?)

    fun release()

    fun enterFullScreen(callback: IVideoEnginePlayableInvocationCallback?)

    fun leaveFullScreen(callback: IVideoEnginePlayableInvocationCallback?)

    fun exitFullScreen(callback: IVideoEnginePlayableInvocationCallback?)

    /** Plays. */
    fun a(callback: IVideoEnginePlayableInvocationCallback?)

    /** Pauses. */
    fun b(callback: IVideoEnginePlayableInvocationCallback?)

    /** Stops. */
    fun c(callback: IVideoEnginePlayableInvocationCallback?)

    /** The duration in ms, also reported to the callback as the payload's duration. */
    fun h(callback: IVideoEnginePlayableInvocationCallback?): Int

    /** Seeks to time (ms), exactly when isAccurate. */
    fun a(time: Long, isAccurate: Boolean, callback: IVideoEnginePlayableInvocationCallback?)

    fun a(dataSource: DataSource)

    fun a(callback: IMediaVideoEngineCallback)

    fun a(callback: VideoEngineCallback)

    fun a(listener: VideoEngineInfoListener)

    /** Engine options by key: each value with the type it is set as. */
    fun b(playOptions: Map<Int, Pair<Any, IVideoEnginePlayablePlayOptionType>>)

    fun a() = initialize()

    fun a(params: Map<String, Any>) = applyParams(params)

    fun b() = release()

    fun g(callback: IVideoEnginePlayableInvocationCallback?) = prepare(callback)

    interface IVideoEnginePlayableInvocationCallback {
        fun onInvocationResult(
            resultCode: Int,
            payload: IVideoEnginePlayableInvocationPayload?,
            errorCode: Int,
            errorMsg: String?
        )
    }

    /** What an invocation answers with; duration is set by the duration query. */
    class IVideoEnginePlayableInvocationPayload(val duration: Int? = null)

    enum class IVideoEnginePlayablePlayOptionType {
        TYPE_INT,
        TYPE_LONG,
        TYPE_FLOAT,
        TYPE_STRING
    }
}
