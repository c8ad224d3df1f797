/*
 * Tracks a player's lifecycle as two integer codes, playStatus and loadStatus, plus a few flags.
 * Player callbacks such as startToPlay, onPlayed or onRelease write them, and the read-only
 * properties turn them back into answers like isPlay or isPause, each covering both the start-to
 * step and the finished step. Only onRelease clears the render flags, and only startToPlay resets
 * bufferCount.
 */
package com.ss.android.layerplayer.player

import com.ss.android.metaplayer.nativeplayer.MetaOutsidePlayerSettingManager

class PlayerStatus {

    private var mFromHeadSetPause = false
    /**
     * startToSeek sets this to false so that the first stall after a seek is not counted, and that
     * stall sets it back to true. For example, seek, stall, stall leaves bufferCount at 1.
     */
    private var canCountBuffer = true
    private var renderStartCount = 0
    private var loadStatus = 0         //0 = initial, 1 = LOAD_PLAYABLE, 2 = LOAD_STALLED, 3 = LOAD_ERROR
    private var playStatus = -1        //-1 = initial, 0 = other, 1 = start to play, 2 = played, 3 = start to pause, 4 = paused, 5 = stop, 6 = start to release, 7 = release, 8 = error, 9 = complete

    var isRenderStart = false
        private set
    var isPreRender = false
        private set
    var isComplete = false
        private set
    var isActive = false
        private set
    var bufferCount = 0
        private set

    val isBufferEnd: Boolean
        get() = loadStatus == 1

    val isBufferStart: Boolean
        get() = loadStatus == 2

    val isError: Boolean
        get() = playStatus == 8

    val isLoadError: Boolean
        get() = loadStatus == 3

    /**
     * Reflects only the last startToPause call, and the flag stays until the next one. After a
     * headset pause this stays false through later play states.
     */
    val isManualPause: Boolean
        get() = !mFromHeadSetPause

    val isPause: Boolean
        get() = playStatus == 3 || playStatus == 4

    val isPlay: Boolean
        get() = playStatus == 1 || playStatus == 2

    val isRelease: Boolean
        get() = playStatus == 6 || playStatus == 7

    /**
     * Greater than one means onRenderStart fired again since the last onRelease, which is the only
     * place the count returns to zero.
     */
    val isRenderStartRepeat: Boolean
        get() = renderStartCount > 1

    val isStartToPlay: Boolean
        get() = playStatus == 1

    val isStop: Boolean
        get() = playStatus == 5

    /**
     * True while active, or with playStatus 2, 3 or 4 (played, start to pause, paused). For
     * example, startToStop clears isActive and sets 5, so this then returns false.
     */
    fun isPlayable(): Boolean {
        return isActive || playStatus >= 2 && playStatus < 5
    }

    fun onComplete() {
        isActive = false
        playStatus = 9
        isComplete = true
    }

    fun onError() {
        playStatus = 8
    }

    fun onLoadError() {
        loadStatus = 3
    }

    fun onLoadPlayable() {
        loadStatus = 1
    }

    fun onLoadStalled() {
        loadStatus = 2
        if (canCountBuffer) {
            bufferCount++
        } else {
            canCountBuffer = true
        }
    }

    fun onOtherStatus() {
        playStatus = 0
    }

    fun onPaused() {
        playStatus = 4
    }

    fun onPlayed() {
        isActive = true
        playStatus = 2
        isComplete = false
    }

    fun onRelease() {
        isActive = false
        isPreRender = false
        isComplete = false
        isRenderStart = false
        renderStartCount = 0
        playStatus = 7
    }

    fun onRenderStart() {
        isActive = true
        isRenderStart = true
        renderStartCount++
    }

    fun onStopped() {
        isActive = false
        playStatus = 5
    }

    /**
     * Unlike onComplete, this leaves isActive unchanged.
     */
    fun startToComplete() {
        playStatus = 9
        isComplete = true
    }

    fun startToError() {
        // An error clears isActive only when this shared setting is on, and isPlayable then fails
        // on code 8.
        if (MetaOutsidePlayerSettingManager.getInstance().enableFixUserRetryPlay) {
            isActive = false
        }
        playStatus = 8
    }

    fun startToPause(isFromHeadSetPause: Boolean = false) {
        playStatus = 3
        mFromHeadSetPause = isFromHeadSetPause
    }

    fun startToPlay() {
        isActive = true
        isPreRender = false
        playStatus = 1
        bufferCount = 0
        isComplete = false
    }

    fun startToPreRender() {
        isPreRender = true
    }

    fun startToRelease() {
        playStatus = 6
    }

    fun startToSeek() {
        canCountBuffer = false
    }

    fun startToStop() {
        isActive = false
        playStatus = 5
    }

    companion object
}
