package com.bytedance.pippit.inputbox.commerce

import com.lemon.clipmonetize.biz.agent_ui_client.agents.DefaultAgentApiClient
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThread
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThreadModelListener
import com.lemon.clipmonetize.biz.agent_ui_core.api.AgentApiClient
import com.lemon.clipmonetize.biz.agent_ui_core.model.PippitUserInfo
import org.json.JSONObject

/**
 * Creates an [AgentThread] for the given agent, wrapping its API client for a canvas project
 * when [projectId] is set.
 */
internal fun createAgentThread(
    agentName: String,
    threadId: String,
    userInfo: PippitUserInfo,
    isNewThread: Boolean,
    entranceFrom: String,
    agentDetailRequestCategory: String?,
    listener: AgentThreadModelListener?,
    projectId: Long? = null,
    initialRunLimit: Int? = null,
    reportParams: Map<String, String> = emptyMap(),
): AgentThread {
    // The same threadId goes to both the canvas wrapper and the AgentThread, so both refer to one
    // thread.
    val apiClient: AgentApiClient =
        DefaultAgentApiClient(
            agentName = agentName,
            userInfo = userInfo,
            entranceFrom = entranceFrom,
            // Without a request category the report params travel as the thread's extra (JSON).
            threadExtra = agentDetailRequestCategory
                ?: reportParams.takeIf { it.isNotEmpty() }?.let { JSONObject(it).toString() }
        ).let { upstreamClient ->
            // Only wrap in CanvasProjectAgentApiClient when a projectId is given.
            projectId?.let { CanvasProjectAgentApiClient(upstreamClient, it, threadId) } ?: upstreamClient
        }

    // initialRunLimit and isNewThread are passed through unchanged. The thread gets whichever
    // client was chosen above.
    return AgentThread(
        threadId = threadId,
        apiClient = apiClient,
        options = AgentThread.Options(isNewThread = isNewThread, initialRunLimit = initialRunLimit),
        listener = listener
    )
}
