/*
 * Reducer that marks a cancel as in progress and clears any earlier message so stale text
 * disappears while it runs.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

object CancelingState : (DirectGenerationUiState) -> DirectGenerationUiState {

    override fun invoke(state: DirectGenerationUiState): DirectGenerationUiState =
        state.copy(
            message = null,
            canceling = true,
        )
}
