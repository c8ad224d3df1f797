package com.bytedance.pippit.unifiedagent.impl.data

/**
 * Identifies a shared agent thread by thread, agent and canvas project.
 */
data class AgentThreadSessionKey(
    val threadId: String,
    val agentName: String,
    val projectId: Long?,
)
