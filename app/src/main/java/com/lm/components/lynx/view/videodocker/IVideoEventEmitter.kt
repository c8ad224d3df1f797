/*
 * Lists the events a video view raises: playback state (play, pause, end, ready, status,
 * buffering), progress and position, setting changes (volume, mute, loop, rate, full screen, URL),
 * and errors whose code and message may both be null.
 */
package com.lm.components.lynx.view.videodocker

interface IVideoEventEmitter {
    fun emitPlay()

    fun emitVolumeChange(value: Float)

    fun emitProgress(progress: Int)

    fun emitViewport(x: Int, y: Int, width: Int, height: Int)

    fun emitPlayTime(curTime: Long)

    fun emitError(errCode: Int?, errMsg: String?)

    fun emitUrlChange(playUrl: String)

    fun emitMutedChange(enable: Boolean)

    fun emitPause()

    fun emitStatus(status: String)

    fun emitLoopChange(enable: Boolean)

    fun emitBufferProgress(progress: Int)

    fun emitEnd()

    fun emitRateChange(rate: Int)

    fun emitFullScreenChange(isFullScreen: Boolean)

    fun emitReady()

    fun emitSeek(progress: Int)

    fun emitBufferingState(state: Int)
}
