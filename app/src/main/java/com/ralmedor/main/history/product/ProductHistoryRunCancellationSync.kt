/*
 * Marks product history items whose agent run has been cancelled, and signals when the shared
 * cancellation snapshot changes for the current account. markCancelledItems looks up each item's
 * thread and run ids in UnifiedAgentRunCancellationUpdates and rebuilds changed records through
 * the adapter registry. bindOnChanged lets a caller re-run that marking.
 */
package com.ralmedor.main.history.product

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentRunCancellationUpdates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProductHistoryRunCancellationSync(
    private val adapterRegistry: ProductHistoryAdapterRegistry,
) {
    /**
     * Returns the Broker-provided account service's updateTime, the value both methods match
     * cancellation data against.
     */
    fun getAccountId(): Long {
        val accountService = Broker.get().with(IAccountService::class.java).get() as IAccountService
        return accountService.updateTime
    }

    /**
     * Items without rawRecord or a matching run are returned as they are. The ids are read from
     * snake_case keys first, then camelCase. A rebuilt model is used only when applyCancellation
     * changed the record and the registry returns non-null.
     */
    fun markCancelledItems(items: List<ProductHistoryItemUiModel>): List<ProductHistoryItemUiModel> {
        return items.map { item ->
            val record = item.rawRecord ?: return@map item
            val commercialInfo = record.commercialInfo
            val accountId = getAccountId()
            val threadId = commercialInfo["thread_id"] ?: commercialInfo["threadId"]
            val runId = commercialInfo["run_id"] ?: commercialInfo["runId"]
            if (UnifiedAgentRunCancellationUpdates.findRun(accountId, threadId, runId) == null) {
                return@map item
            }
            val updated = ProductHistoryCancellationPresentation.applyCancellation(record)
            if (updated == record) item else adapterRegistry.buildItemModel(updated) ?: item
        }
    }

    fun bindOnChanged(scope: CoroutineScope, onChanged: () -> Unit) {
        scope.launch {
            UnifiedAgentRunCancellationUpdates.snapshotFlow.collect { snapshot ->
                if (snapshot.userId <= 0L || snapshot.userId != getAccountId() || snapshot.runs.isEmpty()) {
                    return@collect
                }
                onChanged()
            }
        }
    }
}
