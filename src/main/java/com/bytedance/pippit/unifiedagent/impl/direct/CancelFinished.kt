/*
 * Reducer that clears the canceling flag once a cancel completes, leaving every other field
 * unchanged.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

object CancelFinished : (DirectGenerationUiState) -> DirectGenerationUiState {

    override fun invoke(state: DirectGenerationUiState): DirectGenerationUiState =
        state.copy(
            canceling = false,
        )
}
