/*
 * Reducer that marks the given audio result as selected by copying its stable id into the page
 * state.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

internal class SelectResultState(
    private val media: DirectAudioResultMedia,
) : (DirectGenerationUiState) -> DirectGenerationUiState {
    override fun invoke(state: DirectGenerationUiState): DirectGenerationUiState {
        return state.copy(selectedResultId = media.stableId)
    }
}
