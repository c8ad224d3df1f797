/*
 * The only reducer here that sets isRetrying to true; RestartClearedState, RestartFailedState and
 * RestartFailureMessage each set it back to false. It also drops the previous result media and any
 * action or error message.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

// Puts the state back into processing and clears the previous run's outcome flags.
internal data object RestartToProcessing : (DirectGenerationUiState) -> DirectGenerationUiState {
    override fun invoke(state: DirectGenerationUiState): DirectGenerationUiState {
        return state.copy(
            phase = DirectGenerationPhase.PROCESSING,
            actionMessage = null,
            errorMessage = null,
            hasCompletedResult = false,
            streamCompleted = false,
            reconnectEligible = false,
            terminated = false,
            stopRequested = false,
            isRetrying = true,
            resultMedia = null,
        )
    }
}
