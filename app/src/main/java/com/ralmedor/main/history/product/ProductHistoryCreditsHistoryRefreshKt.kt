/*
 * Emits a credits history update once per settled run, for the current account. It returns without
 * effect for a non-positive account id, for an account service value that does not match, or for a
 * blank thread or run id. Otherwise the deduplicator decides whether this thread and run pair is
 * settled.
 */
package com.ralmedor.main.history.product

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentSettlementDeduplicator
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.PippitCreditsHistoryUpdates

fun syncCreditsHistory(currentAccountId: Long, run: ProductHistoryCancelRun) {
    if (currentAccountId <= 0L) return
    val cachedAccountId =
        ((Broker.get().with(IAccountService::class.java).first() as IAccountService)
            .updateTime)
    if (cachedAccountId != currentAccountId) return
    val normalizedThreadId = run.threadId?.takeIf(String::isNotBlank) ?: return
    val normalizedRunId = run.runId?.takeIf(String::isNotBlank) ?: return
    // The key joins thread id and run id with no separator. Example: thread "t1" and run "r9" give
    // the key "t1r9".
    val firstSettledReturn = UnifiedAgentSettlementDeduplicator.tryMarkSettled(
        currentAccountId.toString(),
        "$normalizedThreadId$normalizedRunId",
        run.commerceReturnStatus
    )
    // The update is emitted only when tryMarkSettled returns true for this account and key.
    if (firstSettledReturn) {
        PippitCreditsHistoryUpdates.emitUpdate(currentAccountId.toString())
    }
}
