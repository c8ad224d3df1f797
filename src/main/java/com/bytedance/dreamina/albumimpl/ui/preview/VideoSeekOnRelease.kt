/*
 * Applies a finished drag to the player by scaling the pending fraction by the video duration.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

import androidx.compose.runtime.MutableState
import com.mimenix.libmedia.player.DreaminaPlayer

class VideoSeekOnRelease(
    private val state: MutableState<Float?>,
    private val player: DreaminaPlayer
) : Function0<Unit> {
    // Seeks to the dragged progress, then clears the pending drag value.
    override fun invoke() {
        getVideoProgress(state)?.let { progress ->
            val duration = player.getVideoDuration()
            // Progress 0.25 with duration 60000 seeks to 15000. A non-positive duration skips the
            // seek, but the pending value is still cleared.
            if (duration > 0L) {
                player.seekToPosition((progress * duration).toInt())
            }
            setVideoProgress(state, null)
        }
    }
}
