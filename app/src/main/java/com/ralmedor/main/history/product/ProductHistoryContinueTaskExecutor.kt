/*
 * Runs the continue-task flow for one history action: a loading gate decides whether to start,
 * then a coroutine in the given scope asks the repository to continue, reports the result and
 * shows a toast. Success also refreshes commercial data and, given a generate id, the record.
 */
package com.ralmedor.main.history.product

import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 作用...：处理历史项继续任务的编排。
 * 类型...：内部工具类。
 * 依赖...：依赖仓储发起任务并用 Reporter 上报结果。
 */
internal object ProductHistoryContinueTaskExecutor {

    fun continueTask(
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
        // A false gate launches nothing, and endLoading is then not called for this action.
        if (!beginLoading(action)) {
            return
        }
        scope.launch {
            try {
                val result = repository.continueTask(action)
                val error = result.exceptionOrNull()
                if (error != null) {
                    BLog.e("ProductHistoryContinue", "history continue task failed, generateId=" + action.generateId, error)
                    reporter.reportContinueTask(action, false, "continue_task_failed")
                    showToast(error.message?.takeIf { it.isNotBlank() } ?: "继续任务失败，请稍后重试")
                    return@launch
                }
                reporter.reportContinueTask(action, true)
                refreshCommercialData()
                showToast("已继续生成")
                action.generateId?.let { refreshRecord(it) }
            } finally {
                // Runs after success, the early failure return and cancellation alike, so the
                // loading state is released.
                endLoading(action)
            }
        }
    }
}
