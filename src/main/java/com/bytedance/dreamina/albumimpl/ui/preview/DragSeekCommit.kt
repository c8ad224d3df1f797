/*
 * Ends a drag by seeking the player to the pending progress scaled by its duration, then clearing
 * it; with nothing pending, nothing happens.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

import androidx.compose.runtime.MutableState
import com.mimenix.libmedia.player.DreaminaPlayer

internal class DragSeekCommit(
    private var state: MutableState<Float?>,
    private val player: DreaminaPlayer
) : () -> Unit {
    override fun invoke() {
        onDragEnd()
    }

    private fun onDragEnd() {
        state.getDragProgress()?.let { progress ->
            val duration = player.duration
            if (duration > 0) {
                // Example: 0.25 of 8000 seeks to 2000.
                player.seekTo((progress * duration).toInt())
            }
            setDragProgress(state, null)
        }
    }
}
