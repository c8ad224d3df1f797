/*
 * Drops the recovery entry keyed by this conversation's thread id; if there is no such entry, the
 * recovery map keeps its content.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import kotlin.jvm.functions.Function1

internal class RecoverRemoveStateUpdate(
    private val conversation: CanvasConversation
) : Function1<CanvasProjectUiState, CanvasProjectUiState> {
    override fun invoke(current: CanvasProjectUiState): CanvasProjectUiState {
        return current.copy(recovery = current.recovery - conversation.threadId)
    }
}
