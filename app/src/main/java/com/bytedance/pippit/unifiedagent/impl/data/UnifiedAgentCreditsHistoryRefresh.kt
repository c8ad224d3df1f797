/*
 * Records a run and may trigger a credits history refresh, but only when updateTime is positive
 * and equals the account service's current updateTime.
 */
package com.bytedance.pippit.unifiedagent.impl.data

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentRunCancellationUpdates
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentSettlementDeduplicator
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.PippitCreditsHistoryUpdates

fun refreshCreditsHistory(updateTime: Long, threadId: String, runId: String, cost: Int?) {
    if (updateTime <= 0L) {
        return
    }
    val currentUpdateTime = (Broker.get()
        .createAgent(IAccountService::class.java)
        .first() as IAccountService)
        .updateTime
    if (currentUpdateTime != updateTime) {
        return
    }
    UnifiedAgentRunCancellationUpdates.recordRun(
        userId = updateTime,
        threadId = threadId,
        runId = runId,
        commerceReturnStatus = cost
    )
    // The key concatenates threadId and runId; the update is emitted only when tryMarkSettled
    // returns true for it.
    val settlementKey = threadId + runId
    if (UnifiedAgentSettlementDeduplicator.tryMarkSettled(
            updateTime.toString(),
            settlementKey,
            cost
        )
    ) {
        PippitCreditsHistoryUpdates.emitUpdate(updateTime.toString())
    }
}
