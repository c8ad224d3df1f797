package com.mimenix.libmedia.util

import com.ss.ttm.player.LoadControl

/**
 * Decides when buffered video is enough to start or resume playing. A first start waits for the
 * interaction block duration (shorter once the video is known to be cached); each rebuffer waits
 * for the network block duration, which grows by the increase factor up to its maximum.
 */
class LoadControlImpl : LoadControl() {
    private var interactionBlockDurationPreloaded = 200
    private var interactionBlockDurationNonPreloaded = 1000
    private var netBlockDurationInitial = 200
    private var netBlockDurationMax = 5000
    private var netBlockIncFactor = 9f

    private var preloaded = false
    private var netBlockDuration = netBlockDurationInitial

    fun setInteractionBlockDurationPreloaded(value: Int) {
        interactionBlockDurationPreloaded = value
    }

    fun setInteractionBlockDurationNonPreloaded(value: Int) {
        interactionBlockDurationNonPreloaded = value
    }

    fun setNetBlockDurationInitial(value: Int) {
        netBlockDurationInitial = value
        netBlockDuration = value
    }

    fun setNetBlockDurationMax(value: Int) {
        netBlockDurationMax = value
    }

    fun setNetBlockIncFactor(value: Float) {
        netBlockIncFactor = value
    }

    /** The video was found in the cache: a start only waits for the preloaded block duration. */
    fun updateInteractionBlockDuration() {
        preloaded = true
    }

    /** Back to the state of a new video. */
    fun reset() {
        preloaded = false
        netBlockDuration = netBlockDurationInitial
    }

    public override fun shouldStartPlayback(
        bufferedDurationMs: Long,
        playbackSpeed: Float,
        rebuffering: Boolean,
    ): Boolean {
        if (!rebuffering) {
            val block = if (preloaded) interactionBlockDurationPreloaded else interactionBlockDurationNonPreloaded
            return bufferedDurationMs >= block
        }
        if (bufferedDurationMs < netBlockDuration) return false
        netBlockDuration = (netBlockDuration * netBlockIncFactor).toInt().coerceAtMost(netBlockDurationMax)
        return true
    }
}
