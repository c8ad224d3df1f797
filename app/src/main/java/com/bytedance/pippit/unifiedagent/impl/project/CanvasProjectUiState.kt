/*
 * Holds the immutable state of the Canvas Project page in an MVI flow. The defaults describe a
 * loading screen with no conversations, no error and no pending confirmation dialogs.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.mimenix.ui.mvi.MviUiState

/**
 * Canvas Project 页面 UI 状态。
 */
data class CanvasProjectUiState(
    val title: String = "",
    val conversations: List<CanvasConversation> = emptyList(),
    val activeConfig: UnifiedAgentPageConfig? = null,
    val isLoading: Boolean = true,
    val error: String? = null,
    val showAll: Boolean = false,
    val confirmCloseId: String? = null,
    val recovery: Map<String, CanvasRecoveryState> = emptyMap(),
    val confirmCancelSubmission: CanvasConversation? = null,
) : MviUiState {
    /**
     * Read-only alias that always returns showAll.
     */
    val isShowAll: Boolean
        get() = showAll
}
