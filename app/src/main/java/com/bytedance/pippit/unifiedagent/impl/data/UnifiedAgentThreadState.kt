package com.bytedance.pippit.unifiedagent.impl.data

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentUserMessage
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import org.json.JSONObject

/**
 * UnifiedAgent 会话线程状态。
 */
data class UnifiedAgentThreadState(
    val threadId: String = "",
    val title: String? = null,
    val threadExtra: String? = null,
    val runs: List<UnifiedAgentRunInfo> = emptyList(),
    val messages: List<UnifiedAgentUserMessage> = emptyList(),
    val artifacts: List<UnifiedAgentWithMetaArtifact> = emptyList(),
    val hasGeneralAgentSettings: Boolean = false,
    val latestConversationSettings: JSONObject? = null,
    val modelSwitchSourceIdentity: String? = null,
    val modelSwitchSourceRunId: String? = null,
    val isPendingSmartAutoModel: Boolean = false,
    val isSmartAutoModelSelection: Boolean = false,
    val isLoading: Boolean = false,
    val hasRestored: Boolean = false,
    val errorMessage: String? = null
)
