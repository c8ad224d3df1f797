/*
 * Builds the UI state after a submit by reading the result as Success and resetting the picking,
 * countdown, history paging and page-load flags. The client message id decides whether the
 * returned message id is kept as pending and whether the history session counts as projected.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentRunInfo

class SubmitInputStateUpdate(
    private val clientMessageId: String?,
    private val result: UnifiedAgentSubmitResult,
    private val runInfo: UnifiedAgentRunInfo?,
) : (UnifiedAgentUiState) -> UnifiedAgentUiState {

    override fun invoke(state: UnifiedAgentUiState): UnifiedAgentUiState {
        // This cast throws ClassCastException for any non-Success result, so the update may only
        // be applied after a successful submit.
        val success = result as UnifiedAgentSubmitResult.Success
        val committedClientMessageId = success.messageId.takeIf { clientMessageId != null }
        // The run id is marked as running only when runInfo is non-null and reports success. A
        // null runInfo clears it.
        val runningRunId = success.runId.takeIf { runInfo?.isSuccess == true }
        return state.copy(
            isPickingLocalFile = false,
            changeMadeMessage = null,
            showCountdown = false,
            activeClientMessageId = clientMessageId,
            localPendingMessageId = committedClientMessageId,
            isHistoryLoadingMore = false,
            runningRunId = runningRunId,
            isCurrentHistorySessionProjected = clientMessageId != null,
            isCurrentHistorySessionTopicBound = false,
            pageLoadFinishLogged = false,
        )
    }
}
