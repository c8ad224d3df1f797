/*
 * Stores a recovery result for one conversation under its thread id. This replaces that thread's
 * earlier entry, such as QUERYING, and keeps the entries for other threads.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import kotlin.jvm.functions.Function1

internal class RecoverOutcomeStateUpdate(
    private val conversation: CanvasConversation,
    private val outcome: CanvasSubmissionOutcome
) : Function1<CanvasProjectUiState, CanvasProjectUiState> {
    override fun invoke(current: CanvasProjectUiState): CanvasProjectUiState {
        return current.copy(
            recovery = current.recovery + (
                conversation.threadId to CanvasRecoveryState(
                    conversation = conversation,
                    status = if (outcome == CanvasSubmissionOutcome.NOT_FOUND) {
                        CanvasRecoveryStatus.NOT_FOUND
                    } else {
                        CanvasRecoveryStatus.UNAVAILABLE
                    }
                )
                )
        )
    }
}
