package com.bytedance.metaapi.controller.data

/**
 * What one playback is set up with, beside the video itself: start position, mute, loop, the two
 * volumes, speed, preload priority and a forced resolution. reset() puts every value back to its
 * default, so a reused player starts clean.
 */
class MetaParamsBusinessModel {
    private var startPos: Long = 0
    private var muted = false
    private var looping = false
    private var left = 1f
    private var right = 1f
    private var speed = 1f
    private var reuseByExtend = false

    /** Preload priority; 0 leaves the preloader's own. */
    var priorityLevel: Int = 0

    /** Whether preloading uses [forceResolution] rather than choosing one. */
    var isForceResolution: Boolean = false
    var forceResolution: Any? = null

    fun startPosition(): Long = startPos

    fun setStartPosition(position: Long) {
        startPos = position
    }

    /** A progress cached for this video: playback starts there. */
    fun setVideoProgress(progress: Long) {
        startPos = progress
    }

    val startPlayPosition: Long
        get() = startPos

    fun mute(): Boolean = muted

    fun getMute(): Boolean = muted

    fun setMute(mute: Boolean) {
        muted = mute
    }

    fun loop(): Boolean = looping

    fun setLoop(loop: Boolean) {
        looping = loop
    }

    fun leftVolume(): Float = left

    fun setLeftVolume(volume: Float) {
        left = volume
    }

    fun rightVolume(): Float = right

    fun setRightVolume(volume: Float) {
        right = volume
    }

    fun playSpeed(): Float = speed

    fun setPlaySpeed(playSpeed: Float) {
        speed = playSpeed
    }

    /** Whether the business asks to reuse a player (the extend parameter), whatever the settings say. */
    fun isReusePlayerByExtend(): Boolean = reuseByExtend

    fun setReusePlayerByExtend(reuse: Boolean) {
        reuseByExtend = reuse
    }

    fun reset() {
        startPos = 0
        muted = false
        looping = false
        left = 1f
        right = 1f
        speed = 1f
        reuseByExtend = false
        priorityLevel = 0
        isForceResolution = false
        forceResolution = null
    }
}
