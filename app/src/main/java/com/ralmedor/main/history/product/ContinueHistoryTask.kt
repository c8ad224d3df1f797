/*
 * Resumes a product history task: actions the unified agent support accepts go to it, otherwise a
 * run is submitted with the user's workspace id, and the submit response is passed to
 * clearChallengeRetry.
 */
package com.ralmedor.main.history.product

import com.lemon.clipmonetize.Commerce
import com.mimenix.log.BLog
import kotlin.text.isBlank

internal suspend fun DefaultProductHistoryGenerateLightDataSource.continueHistoryTask(
    action: ProductHistoryAction
) {
    // The agent route takes precedence and returns early, skipping the workspace lookup and
    // submitRun.
    if (ProductHistoryUnifiedAgentContinueTaskSupport.canContinue(action)) {
        ProductHistoryUnifiedAgentContinueTaskSupport.continueTask(action)
        return
    }

    // Missing data or id becomes empty, so both fail the blank check.
    val workspaceId = Commerce.materialUploadService().platform.getUserWorkspaceInfo().data?.workspaceId.orEmpty()
    if (workspaceId.isBlank()) {
        throw ProductHistoryGenerateLightException(
            message = "获取工作空间失败，请稍后重试"
        )
    }

    val params = ProductHistoryContinueTaskSupport.buildContinueTaskParams(
        action = action,
        workspaceId = workspaceId
    )
    val response = remoteService.submitRun(params)
    ProductHistoryContinueTaskSupport.clearChallengeRetry(response)
    BLog.info("ProductHistoryGenerateLight", "history continue task success, generateId=${action.generateId}")
}
