/*
 * Resets all audio playback fields to idle defaults: zero position and duration, neither preparing
 * nor prepared, and no error.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

internal object ReleaseAudioPlaybackUpdate : (DirectGenerationUiState) -> DirectGenerationUiState {
    override fun invoke(it: DirectGenerationUiState): DirectGenerationUiState {
        return it.copy(
            audioPositionMs = 0L,
            audioPreparing = false,
            audioPrepared = false,
            audioDurationMs = 0L,
            audioError = null
        )
    }
}
