/*
 * Reducer for a failed restart: moves the page to FAILED, shows the exception message or a fixed
 * fallback text, and marks the run terminated with reconnect, stop request and retrying all off.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

internal class RestartFailedState(
    private val e: Throwable,
) : (DirectGenerationUiState) -> DirectGenerationUiState {
    override fun invoke(state: DirectGenerationUiState): DirectGenerationUiState {
        return state.copy(
            phase = DirectGenerationPhase.FAILED,
            errorMessage = e.message ?: "提交失败，请稍后重试",
            reconnectEligible = false,
            terminated = true,
            stopRequested = false,
            isRetrying = false,
        )
    }
}
