/*
 * Reducer that folds a generation failure into the UI state, keeping the old message when the
 * failure carries none.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

class FailureApplied(
    private val failure: DirectGenerationFailure,
) : (DirectGenerationUiState) -> DirectGenerationUiState {

    /**
     * Code 11001 shows cancel and always hides retry; any other code keeps retry only if it was
     * already shown and the failure is retryable.
     */
    override fun invoke(state: DirectGenerationUiState): DirectGenerationUiState =
        state.copy(
            message = failure.message ?: state.message,
            showCancel = failure.code == 11001,
            showRetry = state.showRetry && failure.retryable && failure.code != 11001,
        )
}
