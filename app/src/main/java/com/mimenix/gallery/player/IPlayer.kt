/*
 * Declares the contract for a video player: it takes a data source path, renders to a Surface,
 * reports events to a VideoPlayer listener and exposes playback state.
 */
package com.mimenix.gallery.player

import android.util.Size
import android.view.Surface

interface IPlayer {

    fun setDataSource(path: String)
    fun setDataSource(path: String, key: String, size: Size? = null)
    fun getDataSource(): String
    /**
     * Both time queries suspend, so callers must use a coroutine.
     */
    suspend fun getDuration(): Int
    suspend fun getCurrentPosition(): Int
    fun isPlaying(): Boolean
    fun play()
    fun pause()
    fun stop()
    fun release()
    fun seekTo(pos: Int, isPlay: Boolean = false)
    fun setSurface(surface: Surface)
    fun setListener(l: VideoPlayer.VideoPlayerListener)
    fun setSpeed(speed: Int)
    fun isPrepared(): Boolean
    fun isLooping(): Boolean
    fun getVideoWidth(): Int
    fun getVideoHeight(): Int

}
