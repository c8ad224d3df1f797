/*
 * Records the conversation as SCOPE_INVALID in the recovery map under its thread id. This replaces
 * any earlier entry for that thread and keeps the entries for other threads.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import kotlin.jvm.functions.Function1

internal class RecoverScopeInvalidStateUpdate(
    private val conversation: CanvasConversation
) : Function1<CanvasProjectUiState, CanvasProjectUiState> {
    override fun invoke(current: CanvasProjectUiState): CanvasProjectUiState {
        return current.copy(
            recovery = current.recovery + (
                conversation.threadId to CanvasRecoveryState(
                    conversation,
                    CanvasRecoveryStatus.SCOPE_INVALID
                )
                )
        )
    }
}
