/*
 * Routes product-history actions to their handlers. A click enters handleAction, is reported, and
 * is dispatched by action type. Some types become events or intents sent back through the
 * constructor callbacks. Others go to the queue, challenge-retry or continue-task executors, which
 * work against the repository in the given scope. Loading for story-play actions begins on click
 * and ends in onActionResult, which dispatches a copy of the action's fallbackAction on failure.
 * One cancel-settlement object lives as long as the coordinator. startSettlement, stopSettlement,
 * setCancelEnabled and updateRecords drive its lifecycle, and queue cancellations feed it through
 * onCanceled.
 */
package com.ralmedor.main.history.product

import kotlinx.coroutines.CoroutineScope

class ProductHistoryActionCoordinator(
    private val repository: ProductHistoryRepository,
    private val reporter: ProductHistoryReporter,
    private val scope: CoroutineScope,
    private val beginActionLoading: (ProductHistoryAction) -> Boolean,
    private val endActionLoading: (ProductHistoryAction) -> Unit,
    private val refreshFrontierSnapshot: suspend (String, Boolean) -> Unit,
    private val refreshCommercialData: suspend () -> Unit,
    private val setIntent: (ProductHistoryIntent) -> Unit,
    private val sendEvent: (ProductHistoryEvent) -> Unit,
    private val setPendingScrollGenerateId: (String?) -> Unit
) {
    /**
     * Only affects toasts raised while cancelling a queue; every other path shows its toasts
     * regardless of this flag.
     */
    private var cancelEnabled = false
    /**
     * Built once per coordinator, so runs recorded by successive queue cancellations land in the
     * same settlement until reset or deactivation.
     */
    private val cancelSettlement = ProductHistoryCancelSettlement(
        repository = repository,
        scope = scope,
        refreshCommercialData = refreshCommercialData,
        refreshRecord = refreshFrontierSnapshot,
        showToast = { sendEvent(ProductHistoryEvent.ShowToast(it)) }
    )

    fun startSettlement() {
        cancelSettlement.reset()
    }

    fun stopSettlement() {
        cancelSettlement.deactivate()
    }

    /**
     * Skips click reporting and the loading check, and always goes to the speed-up path whatever
     * the action type is.
     */
    fun enqueueAction(action: ProductHistoryAction) {
        runQueuedAction(action)
    }

    fun handleAction(action: ProductHistoryAction) {
        // Only OPEN_STORY_PLAY_LYNX takes the loading gate here. A false return drops the click
        // with no report and no dispatch.
        if (action.actionType == ProductHistoryActionType.OPEN_STORY_PLAY_LYNX && !beginActionLoading(action)) {
            return
        }
        reporter.reportActionClick(action)
        dispatchAction(action)
    }

    fun updateRecords(records: List<ProductHistoryRawRecord>) {
        cancelSettlement.restoreRecords(records)
    }

    fun setCancelEnabled(enabled: Boolean) {
        cancelEnabled = enabled
        cancelSettlement.setActive(enabled)
    }

    fun onActionResult(action: ProductHistoryAction, success: Boolean, reason: String?) {
        // Results for any other type are ignored, so endActionLoading only pairs with the
        // beginActionLoading call made in handleAction.
        if (action.actionType != ProductHistoryActionType.OPEN_STORY_PLAY_LYNX) return
        endActionLoading(action)
        reporter.reportActionResult(action, success, reason)
        if (!success) {
            val fallback = action.fallbackAction
            if (fallback == null) {
                sendEvent(ProductHistoryEvent.ShowToast("暂不支持该历史记录"))
                return
            }
            // Goes straight to dispatchAction rather than handleAction, so the fallback gets no
            // click report. A story-play fallback also gets no beginActionLoading before
            // openOrContinue.
            dispatchAction(fallback.copy())
        }
    }

    private fun dispatchAction(action: ProductHistoryAction) {
        when (action.actionType) {
            ProductHistoryActionType.OPEN_STORY_PLAY_LYNX -> openOrContinue(action)
            ProductHistoryActionType.SCROLL_TO_ITEM -> {
                // Every id-based branch silently does nothing when generateId is null.
                val generateId = action.generateId ?: return
                setPendingScrollGenerateId(generateId)
                sendEvent(ProductHistoryEvent.ScrollToItem(generateId))
            }
            ProductHistoryActionType.DELETE_PRODUCT -> {
                val generateId = action.generateId ?: return
                setIntent(ProductHistoryIntent.DeleteProduct(generateId))
            }
            ProductHistoryActionType.MARK_READ -> {
                val generateId = action.generateId ?: return
                // A missing generateVersion is sent as 0L, here and for MARK_NOTIFIED.
                setIntent(ProductHistoryIntent.MarkRead(generateId, action.generateVersion ?: 0L))
            }
            ProductHistoryActionType.MARK_NOTIFIED -> {
                val generateId = action.generateId ?: return
                setIntent(ProductHistoryIntent.MarkNotified(generateId, action.generateVersion ?: 0L))
            }
            // Has no effect beyond reporting a failed result with reason "noop".
            ProductHistoryActionType.NOOP -> reporter.reportActionResult(action, false, "noop")
            ProductHistoryActionType.SPEED_UP_RUN_TASK -> runQueuedAction(action)
            ProductHistoryActionType.CANCEL_QUEUE -> queueCancel(action)
            ProductHistoryActionType.RETRY_PRODUCT -> retryProduct(action)
            ProductHistoryActionType.OPEN_PRODUCT_SOURCE -> {
                // A null generateType is checked as an empty string; only non-novel-web sources
                // are opened.
                if (isNovelWebLink(action.generateType.orEmpty())) {
                    sendEvent(ProductHistoryEvent.ShowNovelWebUnsupported(action))
                } else {
                    openOrContinue(action)
                }
            }
            ProductHistoryActionType.OPEN_INSPIRATION_DETAIL,
            ProductHistoryActionType.PREVIEW_PRODUCT_RESULT,
            ProductHistoryActionType.EDIT_PROMPT,
            ProductHistoryActionType.INVITE_FOR_CREDITS,
            ProductHistoryActionType.OPEN_MEMBER,
            ProductHistoryActionType.RECHARGE_CREDITS,
            ProductHistoryActionType.CONTINUE_TASK -> openOrContinue(action)
            ProductHistoryActionType.OPEN_VIP_QUEUE -> {
                sendEvent(ProductHistoryEvent.ShowVipQueueSwitchConfirm(action))
            }
            else -> {}
        }
    }

    private fun retryProduct(action: ProductHistoryAction) {
        // Challenge retries run through the executor with the record refreshed using false as the
        // flag. Other retries are handed to the UI as ExecuteAction with the reporter's
        // interaction id, or an empty string if there is none.
        if (action.isChallengeRetry) {
            ProductHistoryChallengeRetryExecutor.retry(
                action = action,
                repository = repository,
                reporter = reporter,
                scope = scope,
                beginLoading = beginActionLoading,
                endLoading = endActionLoading,
                showToast = { sendEvent(ProductHistoryEvent.ShowToast(it)) },
                refreshRecord = { refreshFrontierSnapshot(it, false) },
                refreshCommercialData = refreshCommercialData
            )
        } else {
            sendEvent(ProductHistoryEvent.ExecuteAction(action, reporter.getInteractionId(action).orEmpty()))
        }
    }

    /**
     * Builds a fresh executor per call without an onCanceled hook. Both SPEED_UP_RUN_TASK and
     * enqueueAction end here.
     */
    private fun runQueuedAction(action: ProductHistoryAction) {
        val executor = ProductHistoryQueueActionExecutor(
            repository = repository,
            reporter = reporter,
            coroutineScope = scope,
            beginActionLoading = beginActionLoading,
            endActionLoading = endActionLoading,
            refreshCommercialData = refreshCommercialData,
            refreshFrontierSnapshot = refreshFrontierSnapshot,
            showToast = { sendEvent(ProductHistoryEvent.ShowToast(it)) }
        )
        executor.speedUp(action)
    }

    private fun queueCancel(action: ProductHistoryAction) {
        // Differs from the speed-up executor only in muting toasts unless cancelEnabled is set and
        // in recording canceled runs into the shared cancelSettlement.
        val executor = ProductHistoryQueueActionExecutor(
            repository = repository,
            reporter = reporter,
            coroutineScope = scope,
            beginActionLoading = beginActionLoading,
            endActionLoading = endActionLoading,
            refreshCommercialData = refreshCommercialData,
            refreshFrontierSnapshot = refreshFrontierSnapshot,
            showToast = { if (cancelEnabled) sendEvent(ProductHistoryEvent.ShowToast(it)) },
            onCanceled = cancelSettlement::recordRun
        )
        executor.cancelQueue(action)
    }

    private fun openOrContinue(action: ProductHistoryAction) {
        // Blank continue tasks are executed in-process. Everything else, including all types
        // listed in the open branch of dispatchAction, is emitted as ExecuteAction for the UI to
        // handle.
        if (action.isBlankContinueTask) {
            ProductHistoryContinueTaskExecutor.continueTask(
                action = action,
                repository = repository,
                reporter = reporter,
                scope = scope,
                beginLoading = beginActionLoading,
                endLoading = endActionLoading,
                showToast = { sendEvent(ProductHistoryEvent.ShowToast(it)) },
                refreshRecord = { refreshFrontierSnapshot(it, false) },
                refreshCommercialData = refreshCommercialData
            )
        } else {
            sendEvent(ProductHistoryEvent.ExecuteAction(action, reporter.getInteractionId(action).orEmpty()))
        }
    }
}
