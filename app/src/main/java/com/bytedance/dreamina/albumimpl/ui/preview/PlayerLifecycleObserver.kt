/*
 * Ties playback to the host lifecycle: the player pauses whenever the owner pauses and restarts on
 * resume, unless the preview state records a pause.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.albumimpl.viewmodel.MediaPreviewState
import com.bytedance.dreamina.albumimpl.viewmodel.PlayerState
import com.mimenix.libmedia.player.DreaminaPlayer

internal class PlayerLifecycleObserver(
    private val player: DreaminaPlayer,
    private val state: State<MediaPreviewState>
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Resume playback only if the user had not paused it explicitly.
                if (state.value.playerState !is PlayerState.PAUSED && !player.isPlaying()) {
                    player.play()
                }
            }
            // Pausing here leaves the preview state untouched, so on resume only a PAUSED state
            // set elsewhere keeps the player from restarting.
            Lifecycle.Event.ON_PAUSE -> player.pause()
            else -> {}
        }
    }
}
