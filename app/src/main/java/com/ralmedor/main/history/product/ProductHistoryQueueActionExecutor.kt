/*
 * Runs two user actions on queued generation runs shown in product history: speeding a run up (or
 * moving it to the VIP queue) and cancelling it. Each action reads its identifiers from the
 * action's raw map and rejects an incomplete payload with a failure report and toast. It then
 * stops if beginActionLoading returns false, and otherwise launches a coroutine on the supplied
 * scope that calls the repository. The result feeds the reporter, toasts, and the commercial-data
 * and snapshot refreshes. endActionLoading runs in a finally block, so the loading state is
 * released on success, failure or coroutine cancellation.
 */
package com.ralmedor.main.history.product

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.pippit.GenerationCancelSettlementTelemetry
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentCancelPolicy
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentCancelPresentation
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The caller passes in loading state, toasts and refreshes as functions and keeps ownership of
 * them; onCanceled defaults to a no-op.
 */
internal class ProductHistoryQueueActionExecutor(
    private var repository: ProductHistoryRepository,
    private var reporter: ProductHistoryReporter,
    private var coroutineScope: CoroutineScope,
    private var beginActionLoading: (ProductHistoryAction) -> Boolean,
    private var endActionLoading: (ProductHistoryAction) -> Unit,
    private var refreshCommercialData: suspend () -> Unit,
    private var refreshFrontierSnapshot: suspend (String, Boolean) -> Unit,
    private var showToast: (String) -> Unit,
    private var onCanceled: (ProductHistoryCancelRun, String?) -> Unit = { _, _ -> }
) {

    fun speedUp(
        action: ProductHistoryAction
    ) {
        // OPEN_VIP_QUEUE selects restoreRecordStatus and the switch wording; every other type uses
        // updateRecordStatus and the speed-up wording.
        val isSwitchQueueAction = action.actionType == ProductHistoryActionType.OPEN_VIP_QUEUE
        val failureToast = if (isSwitchQueueAction) "切换失败，请稍后重试" else "加速失败，请稍后重试"
        val successToast = if (isSwitchQueueAction) "切换成功" else "加速成功"
        // The snake_case key is tried first, then camelCase, and blank values are skipped, so
        // thread_id="" with threadId="t1" yields "t1".
        val threadId = firstValue(action.rawAction["thread_id"], action.rawAction["threadId"])
        val runId = firstValue(action.rawAction["run_id"], action.rawAction["runId"])
        val taskId = firstValue(action.rawAction["task_id"], action.rawAction["taskId"])
        // All three ids are required; past this check they are smart-cast to non-null String.
        if (threadId.isNullOrBlank() || runId.isNullOrBlank() || taskId.isNullOrBlank()) {
            reporter.reportActionResult(
                action = action,
                success = false,
                reason = "missing_speed_up_run_payload"
            )
            showToast(failureToast)
            return
        }
        // If the loading gate refuses, the method returns silently, with no report or toast.
        if (!beginActionLoading(action)) {
            return
        }
        coroutineScope.launch {
            try {
                val updateResult = if (isSwitchQueueAction) {
                    repository.restoreRecordStatus(
                        threadId = threadId,
                        runId = runId,
                        taskId = taskId
                    )
                } else {
                    repository.updateRecordStatus(
                        threadId = threadId,
                        runId = runId,
                        taskId = taskId
                    )
                }
                // On success the order is: report, await the commercial refresh, show the toast,
                // then refresh the snapshot with false, but only when generateId is present.
                updateResult
                    .onSuccess {
                        reporter.reportActionResult(action = action, success = true)
                        refreshCommercialData()
                        showToast(successToast)
                        action.generateId?.let { generateId ->
                            refreshFrontierSnapshot(generateId, false)
                        }
                    }
                    .onFailure { throwable ->
                        BLog.warn(
                            TAG,
                            "speed up run task failed, runId=${runId}",
                            throwable
                        )
                        reporter.reportActionResult(
                            action = action,
                            success = false,
                            reason = "speed_up_run_failed"
                        )
                        // A non-blank message from the failure is shown to the user; otherwise the
                        // fixed fallback toast is used.
                        showToast(throwable.message?.ifBlank { null } ?: failureToast)
                    }
            } finally {
                endActionLoading(action)
            }
        }
    }

    fun cancelQueue(
        action: ProductHistoryAction
    ) {
        // Cancelling needs only the thread and run ids; no task id is read.
        val threadId = firstValue(action.rawAction["thread_id"], action.rawAction["threadId"])
        val runId = firstValue(action.rawAction["run_id"], action.rawAction["runId"])
        if (threadId.isNullOrBlank() || runId.isNullOrBlank()) {
            reporter.reportActionResult(
                action = action,
                success = false,
                reason = "missing_cancel_run_payload"
            )
            showToast("取消任务失败，请稍后重试")
            return
        }
        // Unlike firstValue, this uses ?:, so a present but blank snake_case value wins over the
        // camelCase key.
        val isShowCancelUi = action.rawAction["is_show_cancel_ui"] ?: action.rawAction["isShowCancelUI"]
        // Only an explicit false blocks the cancel; a null parse result, such as from an absent
        // flag, lets it proceed.
        if (UnifiedAgentCancelPolicy.parseBoolean(isShowCancelUi) == false) {
            showToast(getString(R.string.unified_agent_cancel_disabled_toast))
            return
        }
        if (!beginActionLoading(action)) {
            return
        }
        // The account's updateTime is captured before the request, so an account switch during the
        // call can be detected afterwards.
        val accountService = Broker.get().createAgent(IAccountService::class.java).first() as IAccountService
        val actionAccountUpdateTime = accountService.updateTime
        coroutineScope.launch {
            try {
                val cancelResult = repository.cancelRun(
                    threadId = threadId,
                    runId = runId
                )
                // 账号已切换时不再处理结果
                if (accountService.updateTime != actionAccountUpdateTime) {
                    // Leaving here skips reporting, toasts and refreshes for the old account, but
                    // the finally block still ends loading.
                    return@launch
                }
                cancelResult
                    .onSuccess { cancelRun ->
                        reporter.reportActionResult(action = action, success = true)
                        // The toast text is derived from the run's commerceReturnStatus.
                        showToast(UnifiedAgentCancelPresentation.getStatusText(cancelRun.commerceReturnStatus))
                        // 上报资产历史入口发起的取消
                        GenerationCancelSettlementTelemetry.recordStart(
                            key = "$threadId:$runId",
                            commerceReturnStatus = cancelRun.commerceReturnStatus,
                            surface = "asset_history"
                        )
                        // onCanceled is called before the refreshes, so the caller sees the
                        // cancelled run even if a refresh fails later.
                        onCanceled(cancelRun, action.generateId)
                        // Refresh failures are swallowed so a cancel that succeeded is not
                        // reported as failed. runCatching also catches CancellationException, so
                        // it is rethrown to keep coroutine cancellation working.
                        runCatching {
                            refreshCommercialData()
                            action.generateId?.let { generateId ->
                                refreshFrontierSnapshot(generateId, false)
                            }
                        }.onFailure { throwable ->
                            if (throwable is CancellationException) {
                                throw throwable
                            }
                        }
                    }
                    .onFailure { throwable ->
                        if (throwable is CancellationException) {
                            throw throwable
                        }
                        BLog.warn(
                            TAG,
                            "cancel queue failed, runId=${runId}",
                            throwable
                        )
                        reporter.reportActionResult(
                            action = action,
                            success = false,
                            reason = "cancel_run_failed"
                        )
                        // After a failed cancel, only the snapshot is refreshed, not the
                        // commercial data. A refresh error is dropped unless it is a cancellation.
                        runCatching {
                            action.generateId?.let { generateId ->
                                refreshFrontierSnapshot(generateId, false)
                            }
                        }.onFailure { refreshError ->
                            if (refreshError is CancellationException) {
                                throw refreshError
                            }
                        }
                        // Same fallback rule as in speedUp: a non-blank error message is shown,
                        // otherwise the generic cancel-failure text.
                        showToast(
                            throwable.message
                                ?.takeIf { it.isNotBlank() }
                                ?: "取消任务失败，请稍后重试"
                        )
                    }
            } finally {
                endActionLoading(action)
            }
        }
    }

    private companion object {
        private const val TAG = "ProductHistoryQueueActionExecutor"
    }
}

/** The first of [values] that is neither null nor blank. */
private fun firstValue(vararg values: String?): String? = values.firstOrNull { !it.isNullOrBlank() }
