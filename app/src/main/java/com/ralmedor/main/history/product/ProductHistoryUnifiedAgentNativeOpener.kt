package com.ralmedor.main.history.product

import android.content.Context
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentRouter

/**
 * Opens a unified agent (or drama agent) history record in the agent's native page, resuming the
 * record's thread.
 */
internal object ProductHistoryUnifiedAgentNativeOpener {

    // Opening the record itself; continuing a task has its own support.
    private val openActions = setOf(
        ProductHistoryActionType.OPEN_PRODUCT_SOURCE,
        ProductHistoryActionType.PREVIEW_PRODUCT_RESULT,
    )

    /**
     * Null when the action is no agent record, so the caller opens its schema instead; false when
     * the record has no thread or the router did not open the page; true when it did.
     */
    fun openNative(context: Context, action: ProductHistoryAction, entryInteractionId: String? = null): Boolean? {
        val contextBuilder = ProductHistoryUnifiedAgentContextBuilder
        if (!contextBuilder.isSupportedAction(action, openActions, includeDramaAgent = true)) {
            return null
        }
        val schema = contextBuilder.resolveActionId(action)
        val threadId = contextBuilder.resolveThreadId(action, schema) ?: return false
        val runId = contextBuilder.resolveRunId(action, schema)
        val pageConfig = contextBuilder.buildPageConfig(action, schema, threadId, runId, entryInteractionId)
        return UnifiedAgentRouter.open(context, pageConfig).status == "success"
    }
}
