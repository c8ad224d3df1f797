package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.dreamina.bean.network.request
import com.bytedance.pippit.unifiedagent.api.CanvasServerBindingState
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.ListUserHistoryRequest
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.rpc.AgentService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the server's conversations of one canvas project, page by page, in server order. Each
 * thread appears once and comes back confirmed; threads of another project are left out.
 */
class CanvasProjectThreadRepository {

    suspend fun load(projectId: Long): List<CanvasConversation> = withContext(Dispatchers.IO) {
        val conversations = LinkedHashMap<String, CanvasConversation>()
        var pageToken = FIRST_PAGE_TOKEN
        while (true) {
            val data = AgentService.listUserHistoryContract.request(
                ListUserHistoryRequest(
                    projectID = projectId,
                    pageSize = PAGE_SIZE,
                    pageToken = pageToken,
                    scopes = listOf("base"),
                ),
            ).getOrThrow().data ?: error("list_user_history data is empty")
            data.threads.orEmpty().forEach { thread ->
                val threadId = thread.threadID
                if (thread.projectID == projectId && !threadId.isNullOrBlank()) {
                    conversations.getOrPut(threadId) {
                        CanvasConversation(
                            threadId = threadId,
                            title = thread.title.orEmpty(),
                            bindingState = CanvasServerBindingState.CONFIRMED,
                        )
                    }
                }
            }
            val nextPageToken = data.nextPageToken
            if (data.hasMore != true || nextPageToken.isNullOrBlank() || nextPageToken == pageToken) break
            pageToken = nextPageToken
        }
        conversations.values.toList()
    }

    private companion object {
        const val FIRST_PAGE_TOKEN = "1"
        const val PAGE_SIZE = 20
    }
}
