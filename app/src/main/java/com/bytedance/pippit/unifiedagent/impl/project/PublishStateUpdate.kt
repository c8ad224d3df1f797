/*
 * Replaces the conversation list and active page config with the values captured at construction,
 * and leaves every other UI state field as it was.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import kotlin.jvm.functions.Function1

internal class PublishStateUpdate(
    private val conversations: List<CanvasConversation>,
    private val config: UnifiedAgentPageConfig
) : Function1<CanvasProjectUiState, CanvasProjectUiState> {
    override fun invoke(current: CanvasProjectUiState): CanvasProjectUiState {
        return current.copy(conversations = conversations, activeConfig = config)
    }
}
