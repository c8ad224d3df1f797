/*
 * Ties the preview player to the host lifecycle, but only when controlPlayback is true; otherwise
 * every event is ignored. On resume, playback starts unless the preview state is PAUSED or the
 * player is already playing. A preview left PAUSED therefore stays paused when the host comes
 * back. On pause, playback is always paused.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.albumimpl.viewmodel.MediaPreviewState
import com.bytedance.dreamina.albumimpl.viewmodel.PlayerState
import com.mimenix.libmedia.player.DreaminaPlayer

class VideoPreviewLifecycleObserver(
    private val controlPlayback: Boolean,
    private val player: DreaminaPlayer,
    private val state: State<MediaPreviewState>
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (controlPlayback) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    if (getPreviewState(state).playerState !is PlayerState.PAUSED && !player.isPlayingVideo()) {
                        player.startPlayback()
                    }
                }

                // Events other than resume and pause leave the player alone.
                Lifecycle.Event.ON_PAUSE -> player.pausePlayback()
                else -> {}
            }
        }
    }
}
