/*
 * Reducer that only turns off the retrying flag and leaves every other field of the state as it
 * was.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

internal data object RestartClearedState : (DirectGenerationUiState) -> DirectGenerationUiState {
    override fun invoke(state: DirectGenerationUiState): DirectGenerationUiState {
        return state.copy(
            isRetrying = false,
        )
    }
}
