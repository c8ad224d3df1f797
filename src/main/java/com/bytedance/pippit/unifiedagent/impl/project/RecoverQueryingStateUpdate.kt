/*
 * Starts a recovery pass by replacing the whole recovery map with one QUERYING entry per given
 * conversation, keyed by thread id.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import kotlin.jvm.functions.Function1

internal class RecoverQueryingStateUpdate(
    private val conversations: List<CanvasConversation>
) : Function1<CanvasProjectUiState, CanvasProjectUiState> {
    override fun invoke(current: CanvasProjectUiState): CanvasProjectUiState {
        return current.copy(
            recovery = conversations.associate { conversation ->
                conversation.threadId to CanvasRecoveryState(
                    conversation = conversation,
                    status = CanvasRecoveryStatus.QUERYING
                )
            }
        )
    }
}
