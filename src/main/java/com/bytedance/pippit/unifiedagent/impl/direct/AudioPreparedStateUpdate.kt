/*
 * State transform that marks audio prepared: the playback position rewinds to zero, and the
 * preparing flag and the error are cleared.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactAudio

internal class AudioPreparedStateUpdate(
    private val audio: UnifiedAgentArtifactAudio
) : (DirectGenerationUiState) -> DirectGenerationUiState {
    override fun invoke(it: DirectGenerationUiState): DirectGenerationUiState {
        // A negative durationMs, such as -5, is clamped to 0.
        return it.copy(
            audioPositionMs = 0L,
            audioPreparing = false,
            audioPrepared = true,
            audioDurationMs = audio.durationMs.coerceAtLeast(0L),
            audioError = null
        )
    }
}
