/*
 * Reducer that records the exception message as the error and ends retrying without changing the
 * phase; a null message clears the error.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

internal class RestartFailureMessage(
    private val e: Throwable,
) : (DirectGenerationUiState) -> DirectGenerationUiState {
    override fun invoke(state: DirectGenerationUiState): DirectGenerationUiState {
        return state.copy(
            errorMessage = e.message,
            isRetrying = false,
        )
    }
}
