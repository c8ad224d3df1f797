/*
 * Declares the callbacks a player consumer receives for lifecycle, buffering, render, seek,
 * progress, quality and error events. The thirteen members declared first have no body, so every
 * implementer must supply them. Each member from onPlayerCreated onward has an empty default and
 * can be overridden selectively.
 */
package com.mimenix.libmedia

import com.ss.android.ugc.aweme.simkit.api.IPlayer
import com.ss.android.ugc.playerkit.model.MediaError

interface SimplePlayerListener {

    fun onSpeedChanged(speed: Float)

    /**
     * Overloads the Float onProgressChanged below: a Long argument selects this one and a Float
     * selects the percent variant.
     */
    fun onProgressChanged(progress: Long)

    fun onError(error: MediaError)

    fun onCacheStateChanged(videoPath: String, cache: Boolean)

    fun onStop()

    fun onCompletion()

    fun onPlayerReleased(player: IPlayer?)

    fun onPlayerStarted(player: IPlayer?)

    fun onPlayerPaused(player: IPlayer?)

    fun onPlayerPrepared(player: IPlayer?)

    fun onBufferingStart(player: IPlayer?)

    fun onBufferingEnd(player: IPlayer?)

    fun onRenderStart(player: IPlayer?)

    fun onPlayerCreated(player: IPlayer?) { }

    fun onQualityChanged(oldQuality: String, newQuality: Int, width: Float) {}

    // Callbacks of the SimKit player (SimplePlayer); each does nothing unless overridden.
    fun onPlayPrepare() {}

    fun onPlayPause(player: IPlayer?) {}

    fun onPlaying(player: IPlayer?) {}

    fun onPlayCompleted(player: IPlayer?) {}

    fun onPlayFailed(error: MediaError?) {}

    fun onPlayStop(player: IPlayer?) {}

    fun onSeekStart(sourceId: String?, offset: Int, progress: Float) {}

    fun onSeekEnd(sourceId: String?, success: Boolean) {}

    /** Progress in percent of the whole video. */
    fun onProgressChanged(progress: Float) {}

    fun onPositionChanged(position: Long) {}

    fun onRenderFirstFrame(player: IPlayer?) {}

    fun onPreRenderReady(player: IPlayer?) {}

    fun onSurfaceDestroyed() {}

    /**
     * The empty companion gives a receiver for extension members declared on
     * SimplePlayerListener.Companion.
     */
    companion object
}
