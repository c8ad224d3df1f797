/*
 * State transform that writes run progress into the UI state, covering phase, queue info, error
 * text and button flags, and clears the retrying and reloading flags.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadState
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentRunInfo

internal class RunStateUpdate(
    private val failure: DirectGenerationFailure?,
    private val info: UnifiedAgentRunInfo?,
    private val threadState: UnifiedAgentThreadState,
    private val phase: DirectGenerationPhase,
    private val retryVisible: Boolean
) : (DirectGenerationUiState) -> DirectGenerationUiState {
    override fun invoke(state: DirectGenerationUiState): DirectGenerationUiState {
        // Error text prefers the failure message. If there is none, a successful run gets a fixed
        // reload hint, and any other run uses the thread's own error message.
        val error =
            failure?.message
                ?: if (info?.isSuccess == true) {
                    "结果暂未加载，请重新加载原任务"
                } else {
                    threadState.errorMessage
                }
        val accountRequired = failure?.code == 11001
        // Queue feedback shows only when run info exists and the phase is in ACTIVE_PHASES.
        return state.copy(
            phase = phase,
            queueInfo = info?.queueInfo,
            error = error,
            canReloadResult = info?.isSuccess == true,
            reloadFailedMessage = accountRequired,
            queueFeedbackVisible = info != null && phase in DirectGenerationViewModel.ACTIVE_PHASES,
            retryVisible = retryVisible,
            retrying = false,
            reloading = false
        )
    }
}
