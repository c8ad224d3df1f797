/*
 * Declares playback control for a previewer: position, duration and playing state as plain getters
 * and as observable LiveData, plus loop range, seek, play and pause.
 */
package com.mimenix.container.previewer

import androidx.lifecycle.LiveData

interface IPlayController {
    fun getPosition(): Long
    fun getDuration(): Long
    fun isPlaying(): Boolean
    val positionLiveData: LiveData<Long>
    val durationLiveData: LiveData<Long>
    val playingLiveData: LiveData<Boolean>
    val statusLiveData: LiveData<PlayStatus>

    fun setLoopTimeRange(timeRange: Pair<Long, Long>?, play: Boolean = false)
    fun seek(time: Long? = null, mode: Int = 0, ratioX: Float = 0f, ratioY: Float = 0f)
    fun play()
    fun pause()
}
