/*
 * Defines the contract between a Lynx audio element and a player. A Factory builds the player for
 * a context and sign. The element then pushes attributes and control calls into it. The player
 * reports loading, playback, source, time, seek and error changes back through Callback. Every
 * player member has a default body, so an implementation overrides only what it supports. Until
 * overridden, the getters report stopped, zero or empty.
 */
package com.bytedance.ies.xelement.common

import android.content.Context

import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.LoadingState
import com.zenlafen.tasm.behavior.LynxContext

import org.json.JSONException

interface ILynxAudioPlayer {
    interface Callback {
        fun onLoadStateChanged(loadingState: LoadingState)

        fun onPlaybackStateChanged(playbackState: LynxPlaybackState)

        fun onCurrentSrcChanged(currentSrcID: String)

        fun onCurrentPlaylistChanged()

        fun onPlaybackTimeChanged(currentMs: Int)

        fun onSeekCompleted(seekTime: Int)

        fun onError(code: Int, msg: String)
    }

    interface Factory {
        fun create(context: Context, lynxContext: LynxContext, sign: Int): ILynxAudioPlayer
    }

    fun setCallback(callback: Callback) {}

    /* Control Interface */
    @Throws(JSONException::class)
    fun play() {}

    fun stop() {}

    fun pause() {}

    fun seek(timeMs: Int) {}

    /* Attribute Interface */
    fun setSrc(srcJsonStr: String) {}

    /**
     * The source and the playlist arrive as JSON strings that the implementation must parse.
     */
    fun setPlaylist(listJsonStr: String) {}

    fun setAudioFocusable(support: Boolean) {}

    fun setLoop(mode: LoopMode) {}

    fun setNativeControl(support: Boolean) {}

    fun setPlayerType(type: PlayerType) {}

    fun setVirtualAid(virtualAid: String) {

    }


    /* Get Function Interface*/
    val currentPlaybackState: LynxPlaybackState
        get() = LynxPlaybackState.PLAYBACK_STATE_STOPPED

    val currentPlaybackTime: Int
        get() = 0

    val currentDataSourceId: String
        get() = ""

    val playBitrate: Long
        get() = 0

    val duration: Int
        get() = 0

    val cacheTime: Long
        get() = 0

    /* Intend Interface */
    fun setNativePlugins(pluginsJsonStr: String) {}

    fun setPlayerConfig(config: IPlayerConfig) {}

    fun isAutoPlay(isAutoPlay: Boolean) {
        //do nothing
    }

    /**
     * LynxAudioView calls this when it is attached to a window, and calls detach when it is
     * removed.
     */
    fun attach() {
        //donothing
    }

    fun detach() {
        //do nothing
    }
}
