/*
 * Pauses the block's player when the host lifecycle stops and records in wasPlaying whether it had
 * been playing, restarts it on resume only in that case, and releases the player on destroy.
 */
package com.alvabex.publish.vega.block

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class PlaybackLifecycleObserver(private val block: VGPlayerAndCoverBlock) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        if (!block.playBtn.isSelected && block.wasPlaying == true) {
            // Goes through the play button's click listener instead of starting the player
            // directly.
            block.playBtn.callOnClick()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        block.wasPlaying = block.playBtn.isSelected
        if (block.playBtn.isSelected) {
            block.playBtn.isSelected = false
            block.pausePlayback()
            block.wasPlaying = true
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        block.releasePlayer()
    }
}
