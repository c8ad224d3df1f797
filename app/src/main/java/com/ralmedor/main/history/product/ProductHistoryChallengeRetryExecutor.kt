/*
 * Runs one retry of a product history action on a coroutine, guarded by a loading gate that the
 * caller owns. `beginLoading` must accept the action before anything is launched, and `endLoading`
 * sits in `finally`, so the gate is released even if saving or a callback throws. On success it
 * reports the result, refreshes commercial data, shows a toast and then refreshes the record. On
 * failure it logs, reports with a reason and shows a toast.
 */
package com.ralmedor.main.history.product

import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ProductHistoryChallengeRetryExecutor {

    fun retry(
        action: ProductHistoryAction,
        repository: ProductHistoryRepository,
        reporter: ProductHistoryReporter,
        scope: CoroutineScope,
        beginLoading: (ProductHistoryAction) -> Boolean,
        endLoading: (ProductHistoryAction) -> Unit,
        showToast: (String) -> Unit,
        refreshRecord: suspend (String) -> Unit,
        refreshCommercialData: suspend () -> Unit
    ) {
        // A false return means the gate refused the action, for example because it is already
        // loading, so no second coroutine starts.
        if (!beginLoading(action)) return

        scope.launch {
            try {
                val isSuccess = repository.saveAction(action)
                    .onFailure { throwable ->
                        BLog.c(TAG, "history task retry failed, generateId=${action.generateId}", throwable)
                        reporter.reportActionResult(
                            action = action,
                            success = false,
                            reason = "history_task_retry_failed",
                        )
                        // Uses the failure's own message when it has one; a null or blank message
                        // falls back to the fixed text.
                        showToast(
                            throwable.message?.takeIf(String::isNotBlank)
                                ?: "\u4efb\u52a1\u91cd\u8bd5\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
                        )
                    }.isSuccess

                if (isSuccess) {
                    reporter.reportActionResult(
                        action = action,
                        success = true,
                    )
                    refreshCommercialData()
                    showToast("\u5df2\u91cd\u65b0\u751f\u6210")
                    // Actions without a `generateId` skip the record refresh, though the success
                    // toast has already been shown.
                    action.generateId?.let { generateId ->
                        refreshRecord(generateId)
                    }
                }
            } finally {
                endLoading(action)
            }
        }
    }

    private const val TAG = "ProductHistoryRetry"
}
