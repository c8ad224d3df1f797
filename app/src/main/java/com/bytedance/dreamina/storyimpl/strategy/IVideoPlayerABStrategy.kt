/*
 * Records the current resource's id, list position and effect video in init, and logs every player
 * call as a structured event through reportEvent. Playback work is left to subclasses, which
 * override the open lifecycle methods; an override that skips super logs nothing. The alias
 * getters forward to the IPlayerStateInquirer methods getCurrentPosition, getPlayInfo and
 * isPlaying. Calls made before init log position -1 and a null videoId.
 */
package com.bytedance.dreamina.storyimpl.strategy

import android.view.View
import com.bytedance.dreamina.protocol.EffectVideo
import com.bytedance.dreamina.protocol.VideoInfo
import com.bytedance.dreamina.storyimpl.model.StoryPlayInfo
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.libmedia.player.strategy.PlayerBmfConfig
import com.mimenix.log.BLog

abstract class IVideoPlayerABStrategy : IPlayerStateInquirer {

    /**
     * These three fields are set only by init and read only by reportEvent, so every later event
     * carries them.
     */
    private var effectVideo: EffectVideo? = null
    private var resId = ""
    private var position = -1

    // 记录当前资源信息，并上报 init 事件
    open fun init(
        resId: String,
        listener: DreaminaPlayer.PlayerListener,
        position: Int,
        view: View?,
        effectVideo: EffectVideo?,
        info: VideoInfo?,
        isLocal: Boolean,
        config: PlayerBmfConfig?
    ) {
        // Only three arguments are stored here; listener, view, info and config are left to
        // overriding classes.
        this.resId = resId
        this.position = position
        this.effectVideo = effectVideo

        reportEvent("init", Pair("isLocal", "$isLocal"))
    }

    /** The setup form some callers use: hands on to init. */
    fun setup(
        resId: String,
        listener: DreaminaPlayer.PlayerListener,
        position: Int,
        view: View?,
        effectVideo: EffectVideo?,
        info: VideoInfo?,
        isLocal: Boolean,
        config: PlayerBmfConfig?
    ) = init(resId, listener, position, view, effectVideo, info, isLocal, config)

    /** Call and property forms some callers use for the inquirer's getters. */
    fun currentPosition(): Long = getCurrentPosition()

    fun playInfo(): StoryPlayInfo? = getPlayInfo()

    val currentPosition: Long
        /**
         * The JvmName keeps this getter from sharing the JVM signature getCurrentPosition() with
         * the inherited inquirer method.
         */
        @JvmName("currentPositionValue") get() = getCurrentPosition()

    /**
     * As with currentPosition, the getter is renamed to avoid clashing with getPlayInfo().
     */
    val playInfo: StoryPlayInfo?
        @JvmName("playInfoValue") get() = getPlayInfo()

    /** Whether playback has started and runs now. */
    val isStarted: Boolean
        get() = isPlaying()

    open fun prepare(effectVideo: EffectVideo?, videoUrl: String, isLocal: Boolean) {
        reportEvent("prepare", Pair("videoUrl", videoUrl), Pair("isLocal", "$isLocal"))
    }


    open fun setLoop(loop: Boolean) {
        reportEvent("setLoop", Pair("loop", "$loop"))
    }

    open fun start() {
        reportEvent("start")
    }

    open fun pause() {
        reportEvent("pause")
    }

    open fun stop() {
        reportEvent("stop")
    }

    open fun release() {
        reportEvent("release")
    }

    open fun closeBmf() {
        reportEvent("closeBmf")
    }


    open fun setSpeed(speed: Float) {
        reportEvent("setSpeed", Pair("speed", speed.toString()))
    }

    /**
     * This method is not open, so it always only logs and subclasses cannot add behavior.
     */
    fun setDisplayMode(displayMode: Int) {
        reportEvent("setDisplayMode", Pair("displayMode", displayMode.toString()))
    }

    open fun seekTo(time: Int) {
        // The time is logged under the key timeM exactly as passed, with no unit conversion.
        reportEvent("seekTo", Pair("timeM", time.toString()))
    }

    open fun cancelPreload(videoUrl: String) {
        reportEvent("cancelPreload", Pair("videoUrl", videoUrl))
    }

    // 按行输出事件名、resId、position、videoId 及附加参数
    fun reportEvent(event: String, vararg params: Pair<String, String>) {
        // The pairs hold mixed value types: position is an Int, and videoId prints as "null" when
        // effectVideo is absent.
        val standardParams = arrayOf(
            Pair("resId", resId),
            Pair("position", position),
            Pair("videoId", effectVideo?.videoId)
        )
        // Standard keys come first, then the caller's pairs; a repeated key is printed twice
        // rather than replaced.
        val paramsFinal = standardParams.toList() + params.toList()

        // For example, seekTo(500) with resId "r1" and position 2 logs "event=seekTo", "resId=r1",
        // "position=2", "videoId=null" and "timeM=500", each on its own line.
        StringBuffer().apply {
            append("event=$event")
            append('\n')
            paramsFinal.forEach { (key, value) ->
                append("$key=$value").append('\n')
            }
        }.toString().let {
            BLog.info("VideoPlayerABStrategy", it)
        }
    }
}
