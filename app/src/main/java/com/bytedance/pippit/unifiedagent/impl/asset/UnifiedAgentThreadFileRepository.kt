/*
 * Fetches one page of a thread's files from the agent service on the IO dispatcher and maps the
 * reply into a UnifiedAgentThreadFilePage. A blank thread id fails at once, without a request.
 * Network, missing-data and mapping errors come back as a failed Result and are logged. Coroutine
 * cancellation is rethrown rather than returned.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.bytedance.dreamina.account.IAccountService
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.ListThreadFileRequest
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.rpc.AgentService
import com.bytedance.dreamina.bean.network.request
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class UnifiedAgentThreadFileRepository(
    private val accountService: IAccountService,
) {

    suspend fun listThreadFiles(
        threadId: String,
        path: String,
        pageNum: Int,
        pageSize: Int,
    ): Result<UnifiedAgentThreadFilePage> = withContext(Dispatchers.IO) {
        if (threadId.isBlank()) {
            return@withContext Result.failure(IllegalArgumentException("threadId is empty"))
        }
        runCatching {
            // The uID field carries accountService.updateTime as a string, but only when it is
            // above zero; otherwise it is sent as null.
            val response = AgentService.listThreadFileContract.request(
                ListThreadFileRequest(
                    threadID = threadId,
                    path = path,
                    pageSize = pageSize,
                    pageNum = pageNum,
                    uID = accountService.updateTime.takeIf { it > 0 }?.toString(),
                ),
            ).getOrThrow()
            // A reply without data becomes a failure carrying the server errmsg, or a fixed
            // message when that is null.
            val data = response.data
                ?: throw IllegalStateException(response.errmsg ?: "list_thread_file data is empty")
            // Null fields fall back to an empty list and 0, and editable is true only for an
            // explicit true.
            UnifiedAgentThreadFilePage(
                files = data.files ?: emptyList(),
                total = data.total ?: 0L,
                editable = data.editable == true,
            )
        }.onFailure { throwable ->
            if (throwable is CancellationException) {
                // Rethrowing keeps cancellation from being swallowed into a failed Result.
                throw throwable
            }
            BLog.e("UnifiedAgentThreadFileRepo", "listThreadFile failed threadId=$threadId path=$path page=$pageNum", throwable)
        }
    }

    private companion object
}
