/*
 * Retries a history task by replaying its thread. The thread id and task type come from the action
 * and the workspace from the current user. The thread is then read back from the remote service,
 * and a new run is submitted from the thread's user message content, its run extra and the
 * action's raw action. A missing thread id, an unsupported task type or a blank workspace throws
 * before any remoteService request. Both remote responses go through checkResponse before the next
 * step.
 */
package com.ralmedor.main.history.product

import com.lemon.clipmonetize.Commerce
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DefaultProductHistoryGenerateLightDataSource.retryHistoryTask(
    action: ProductHistoryAction,
) {
    withContext(Dispatchers.IO) {
        val threadId = ProductHistoryChallengeRetrySupport.resolveThreadId(action)
            ?: throw ProductHistoryGenerateLightException("任务重试失败，请稍后重试")
        val taskType = ProductHistoryChallengeRetrySupport.resolveTaskType(action)
            ?.takeIf(ProductHistoryChallengeRetrySupport::isSupportedTaskType)
            ?: throw ProductHistoryGenerateLightException("任务重试失败，请稍后重试")
        // A null data block or null workspaceId becomes an empty string, so both cases fail the
        // blank check below.
        val workspaceId = Commerce.materialUploadService()
            .platform
            .getUserWorkspaceInfo()
            .data
            ?.workspaceId
            .orEmpty()
        if (workspaceId.isBlank()) {
            throw ProductHistoryGenerateLightException("获取工作空间失败，请稍后重试")
        }

        val taskId = ProductHistoryChallengeRetrySupport.resolveInspirationId(action)
        // The thread query has to come before the run request, because the message content and the
        // run extra are read from its response.
        val threadResponse = remoteService.submitRunWithoutHeaders(
            body = ProductHistoryChallengeRetrySupport.buildThreadQuery(threadId),
        )
        ProductHistoryChallengeRetrySupport.checkResponse(threadResponse)
        val initialContent = ProductHistoryChallengeRetrySupport.extractUserMessageContent(threadResponse)
        val messageRequest = ProductHistoryChallengeRetrySupport.buildMessageRequest(
            threadId,
            workspaceId,
            taskType,
            taskId,
            initialContent,
            action.rawAction,
            ProductHistoryChallengeRetrySupport.extractRunExtra(threadResponse),
        )
        val runResponse = remoteService.submitRun(
            body = messageRequest,
            extraBabiParams = ProductHistoryChallengeRetrySupport.extractBabiParams(messageRequest),
        )
        ProductHistoryChallengeRetrySupport.checkResponse(runResponse)
        BLog.info("ProductHistoryGenerateLight", "history task retry success, taskType=$taskType, threadId=$threadId")
    }
}
