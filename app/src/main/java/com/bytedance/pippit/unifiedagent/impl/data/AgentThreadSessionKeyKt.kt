@file:JvmName("AgentThreadSessionKeyKt")

package com.bytedance.pippit.unifiedagent.impl.data

// Prefers the nest agent's session; otherwise any session with the same thread and project.
fun <T> Map<AgentThreadSessionKey, T>.findSession(
    threadId: String,
    projectId: Long?,
): T? = this[
    AgentThreadSessionKey(
        threadId = threadId,
        agentName = "pippit_nest_agent",
        projectId = projectId,
    )
] ?: entries.firstOrNull {
    // With several matching agents, the winner follows map iteration order, which is not fixed.
    it.key.threadId == threadId && it.key.projectId == projectId
}?.value
