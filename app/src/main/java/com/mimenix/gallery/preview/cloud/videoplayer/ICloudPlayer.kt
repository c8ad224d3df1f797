/*
 * Playback control contract for a cloud video player; seekTo takes an optional callback that
 * receives a Boolean.
 */
package com.mimenix.gallery.preview.cloud.videoplayer

interface ICloudPlayer {
    fun play()
    fun pause()
    fun stop()
    fun release()
    fun isPlaying(): Boolean
    fun setPlayerListener(listener: PlayerListener)
    fun seekTo(videoPlayTime: Int, rePlay: ((Boolean) -> Unit)? = null)
}
