/*
 * Decides whether a product history action can be continued as a unified agent task and, if so,
 * continues it. canContinue requires a resolvable thread id and a CONTINUE_TASK action accepted by
 * the context builder, with drama agent types excluded. continueTask resolves the schema, thread
 * and run ids through ProductHistoryUnifiedAgentContextBuilder and builds the resume page config.
 * It sends that config with the action's raw data to UnifiedAgentHistoryContinue and turns any
 * failure into a ProductHistoryGenerateLightException.
 */
package com.ralmedor.main.history.product

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentHistoryContinue
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentHistoryContinueRequest
import com.mimenix.log.BLog

internal object ProductHistoryUnifiedAgentContinueTaskSupport {

    /**
     * Only CONTINUE_TASK actions pass isSupportedAction here.
     */
    private val continueTaskActions = setOf(ProductHistoryActionType.CONTINUE_TASK)

    fun canContinue(action: ProductHistoryAction): Boolean {
        return isContinueTaskAvailable(action) &&
            ProductHistoryUnifiedAgentContextBuilder.isSupportedAction(
                action = action,
                supportedActions = continueTaskActions,
                includeDramaAgent = false
            )
    }

    // continueTask needs a thread to continue, so an action without one cannot be continued.
    private fun isContinueTaskAvailable(action: ProductHistoryAction): Boolean {
        val contextBuilder = ProductHistoryUnifiedAgentContextBuilder
        return contextBuilder.resolveThreadId(action, contextBuilder.resolveActionId(action)) != null
    }

    suspend fun continueTask(action: ProductHistoryAction) {
        val contextBuilder = ProductHistoryUnifiedAgentContextBuilder
        val schema = contextBuilder.resolveActionId(action)
        // The same lookup as canContinue runs again because continueTask can be called on its own.
        // A missing thread id throws before any request is sent.
        val threadId = contextBuilder
            .resolveThreadId(action, schema)
            ?: throw ProductHistoryGenerateLightException("继续任务失败，请稍后重试")
        val runId = contextBuilder.resolveRunId(action, schema)
        val pageConfig = contextBuilder.buildPageConfig(
            action = action,
            schema = schema,
            threadId = threadId,
            runId = runId
        )
        val result = UnifiedAgentHistoryContinue.continueFromHistory(
            UnifiedAgentHistoryContinueRequest(
                config = pageConfig,
                generateId = action.generateId,
                generateType = action.generateType,
                rawAction = action.rawAction,
                reportParams = action.reportParams
            )
        )
        // A null or blank error message from the result is replaced by the fixed fallback text, so
        // the logged and thrown message is never blank.
        if (!result.isSuccess()) {
            val errorMessage = result.errorMessage.takeIf { !it.isNullOrBlank() }
                ?: "继续任务失败，请稍后重试"
            BLog.warn(
                "ProductHistoryUnifiedContinue",
                "unified agent history continue failed, generateId=${action.generateId}, " +
                    "errorCode=${result.errorCode}, errorMessage=$errorMessage"
            )
            throw ProductHistoryGenerateLightException(errorMessage)
        }
        BLog.info(
            "ProductHistoryUnifiedContinue",
            "unified agent history continue success, generateId=${action.generateId}, " +
                "threadId=${result.threadId}, runId=${result.runId}"
        )
    }
}
