/*
 * Sends a history task action to reportItemShow, using 0 when taskRank is null.
 */
package com.ralmedor.main.history.product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** 任务 show 上报放到后台协程执行，其它动作直接上报。 */
internal fun ProductHistoryReporter.reportHistoryTaskAction(
    scope: CoroutineScope,
    intent: ProductHistoryIntent.ReportHistoryTaskAction
) {
    if (intent.action == "show") {
        // The coroutine belongs to the given scope, so a report not yet run is dropped if that
        // scope is cancelled.
        scope.launch(Dispatchers.Default) {
            reportItemShow(intent.item, intent.action, intent.taskRank ?: 0)
        }
    } else {
        reportItemShow(intent.item, intent.action, intent.taskRank ?: 0)
    }
}
