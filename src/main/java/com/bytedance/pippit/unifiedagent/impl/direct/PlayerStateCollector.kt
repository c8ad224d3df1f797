/*
 * Mirrors audio player state from a flow into the view model's UI state. emit forwards each value
 * to onPlayerStateChanged, which does nothing while the model has no player, may report a playback
 * error, then copies loading, playing, position, duration and error into state.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAudioPlayerState
import kotlinx.coroutines.flow.FlowCollector

class PlayerStateCollector(
    private val model: DirectGenerationViewModel,
) : FlowCollector<UnifiedAgentAudioPlayerState> {

    override suspend fun emit(value: UnifiedAgentAudioPlayerState) {
        onPlayerStateChanged(value)
    }

    suspend fun onPlayerStateChanged(state: UnifiedAgentAudioPlayerState) {
        if (model.player == null) {
            // Nothing to sync while no player is attached.
            return
        }

        // Report only when the UI does not already show a playback error.
        if (model.trackPlayback &&
            state.errorMessage != null &&
            model.currentState().playbackError == null
        ) {
            // With no page config the tracking event is skipped; the event adds a fixed
            // player_error_code to the audio identity.
            model.pageConfig?.let { config ->
                model.tracking.reportGenerateItemAction(
                    config,
                    "playback_error",
                    model.audioIdentity().put(
                        "player_error_code",
                        "playback_failed",
                    ),
                )
            }
        }

        // The error check above reads state before this write, so only the first emission of an
        // error reports; later ones see it already set. A duration of zero or less keeps the last
        // known one, so 0 after 180000 stays 180000.
        model.setState { current ->
            current.copy(
                loadingPlayback = state.isLoading,
                playing = state.isPlaying,
                playbackPositionMs = state.positionMs,
                playbackDurationMs = state.durationMs.takeIf { it > 0L } ?: current.playbackDurationMs,
                playbackError = state.errorMessage,
            )
        }
    }
}
