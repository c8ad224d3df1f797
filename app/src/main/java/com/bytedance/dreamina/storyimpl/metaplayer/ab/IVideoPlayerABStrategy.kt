/*
 * Base player strategy whose lifecycle methods by default only write a log entry. Subclasses
 * override them to drive a real player and call super to keep that entry. init stores the resource
 * id, position and video, so every later entry carries them. Any call made before init logs an
 * empty resId and position -1.
 */
package com.bytedance.dreamina.storyimpl.metaplayer.ab

import android.view.View
import com.bytedance.dreamina.protocol.EffectVideo
import com.bytedance.dreamina.protocol.VideoInfo
import com.bytedance.dreamina.settings.story.isMetaPlayerEnabled
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.libmedia.player.strategy.PlayerBmfConfig
import com.mimenix.log.BLog

abstract class IVideoPlayerABStrategy : IPlayerStateInquirer {
    /**
     * These fields are set by init and read by logEvent; until init runs they keep these defaults.
     */
    private var resId: String = ""
    private var position: Int = -1
    private var effectVideo: EffectVideo? = null
    /**
     * The setting is read once at construction, so a later change does not show in this instance's
     * logs.
     */
    private val isMetaPlayer = isMetaPlayerEnabled()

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
        this.resId = resId
        this.position = position
        this.effectVideo = effectVideo

        logEvent("init", "isLocal" to isLocal.toString())
    }

    open fun prepare(video: EffectVideo?, videoUrl: String, isLocal: Boolean) {
        logEvent("prepare", "videoUrl" to videoUrl, "isLocal" to isLocal.toString())
    }

    open fun seekTo(time: Int) {
        logEvent("seekTo", "timeM" to time.toString())
    }

    open fun setSpeed(speed: Float) {
        logEvent("setSpeed", "speed" to speed.toString())
    }

    open fun setDisplayMode(displayMode: Int) {
        logEvent("setDisplayMode", "displayMode" to displayMode.toString())
    }

    open fun pause() {
        logEvent("pause")
    }

    open fun start() {
        logEvent("start")
    }

    open fun stop() {
        logEvent("stop")
    }

    open fun release() {
        logEvent("release")
    }

    open fun closeBmf() {
        logEvent("closeBmf")
    }

    /**
     * Builds a multi-line message: the event line, then the four shared fields, then the caller's
     * pairs in order, each as key=value. For example, seekTo(500) ends the message with timeM=500.
     */
    fun logEvent(event: String, vararg params: Pair<String, String>) {
        // A null effectVideo prints as videoId=null, because string templates render null as text.
        val fields = (listOf(
            "isMetaPlayer" to isMetaPlayer,
            "resId" to resId,
            "position" to position,
            "videoId" to effectVideo?.videoId
        ) + params.toList())
        val msg = buildString {
            append("event=")
                .append(event)
                .append('\n')
            fields.forEach { (key, value) ->
                append("$key=$value")
                    .append('\n')
            }
        }
        BLog.c("VideoPlayerABStrategy", msg)
    }
}
