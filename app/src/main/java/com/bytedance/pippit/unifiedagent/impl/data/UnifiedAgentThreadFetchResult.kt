/*
 * Carries one fetched thread: an optional title plus the runs, user messages and artifacts read
 * for it, each as a list.
 */
package com.bytedance.pippit.unifiedagent.impl.data

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentUserMessage
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact

data class UnifiedAgentThreadFetchResult(
    val title: String?,
    val runs: List<UnifiedAgentRunInfo>,
    val messages: List<UnifiedAgentUserMessage>,
    val artifacts: List<UnifiedAgentWithMetaArtifact>,
)
