/*
 * Opens a product history record from a notification target, but only while the fragment's view is
 * resumed and opening is switched on. bind combines the target store's flow with the opening flag,
 * so handleTarget receives a target only while setOpening(true) holds. handleTarget selects the
 * project and, if asked, runs openRecord, which fetches the record on the IO dispatcher and hands
 * a chosen action to the open callback. isCurrent is rechecked after each suspension so stale work
 * stops quietly.
 */
package com.ralmedor.main.history.product

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralmedor.main.history.product.ProductHistoryNotificationTargetStore.Target
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class ProductHistoryNotificationOpener(
    private val fragment: Fragment,
    private val selectProject: (String) -> Unit,
    private val open: (
        ProductHistoryAction,
        () -> Boolean,
        (Boolean) -> Unit,
    ) -> Unit,
) {
    private val repository: ProductHistoryRepository = ProductHistoryRepositoryImpl()
    private val adapterRegistry = ProductHistoryAdapterRegistry()
    private val openingState = MutableStateFlow(false)
    /**
     * Target now being handled; the finally in handleTarget clears it only if it still matches, so
     * a newer target survives.
     */
    private var target: Target? = null

    fun bind() {
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled whenever the view leaves RESUMED; the finally then empties
            // the store, so the old target is not replayed on return.
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                try {
                    combine(ProductHistoryNotificationTargetStore.targetFlow, openingState) { next, opening ->
                        next.takeIf { opening }
                    }
                        .collect(::handleTarget)
                } finally {
                    clearTarget()
                }
            }
        }
    }

    fun setOpening(opening: Boolean) {
        openingState.value = opening
        // Switching off also drops any target that arrived meanwhile instead of opening it later.
        if (!opening) {
            clearTarget()
        }
    }

    private suspend fun handleTarget(next: Target?) {
        if (next == null) return
        target = next
        try {
            selectProject(next.generateId)
            if (next.openRecord) openRecord(next)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            BLog.warn("HistoryNotification", "stage=open failed=${error.javaClass.simpleName}")
            if (isCurrent(next)) showToast("预览加载失败，请重试")
        } finally {
            // Runs on success, failure and cancellation alike, so each target is consumed once.
            ProductHistoryNotificationTargetStore.clearTarget(next)
            if (target == next) target = null
        }
    }

    // Up to three attempts, waiting a little longer before each retry.
    private suspend fun openRecord(current: Target) {
        var opened = false
        // Delays before attempts are 0, 500 and 1000 ms (500 × attempt).
        repeat(3) { attempt ->
            if (attempt > 0) delay(500L * attempt)
            // Because repeat is inline, this returns from openRecord itself, skipping the final
            // toast.
            if (!isCurrent(current)) return
            val records = withContext(Dispatchers.IO) {
                repository.fetchRecords(listOf(current.generateId)).getOrNull()
            }
            if (!isCurrent(current)) return
            val record = records
                ?.firstOrNull { it.generateId == current.generateId }
                ?.let(adapterRegistry::buildItemModel)
            if (record == null || record.status in NON_TERMINAL_STATUSES) return@repeat
            // Prefers a supported cell click action; only a non-success record falls back to
            // OPEN_PRODUCT_SOURCE, so a success record without one retries.
            val action = record.cellClickAction
                ?.takeIf { it.actionType in SUPPORTED_ACTIONS }
                ?: record.actions?.firstOrNull {
                    record.status != ProductHistoryStatus.SUCCESS &&
                        it.actionType == ProductHistoryActionType.OPEN_PRODUCT_SOURCE
                }
                ?: return@repeat
            val statusText = if (record.status == ProductHistoryStatus.SUCCESS) "success" else "fail"
            // Waits up to 10 s; a timeout counts as not opened, and the isActive check stops a
            // late callback from resuming after timeout or twice.
            opened = withTimeoutOrNull(10_000L) {
                suspendCancellableCoroutine { continuation ->
                    open(
                        action.copy(
                            reportParams = action.reportParams + mapOf(
                                "enter_from" to "history_notification",
                                "task_status" to statusText,
                            ),
                        ),
                        { continuation.isActive && isCurrent(current) },
                    ) { success ->
                        if (continuation.isActive) continuation.resume(success)
                    }
                }
            } ?: false
            BLog.info("HistoryNotification", "stage=open attempt=$attempt success=$opened")
            if (opened) return
        }
        // Shown only after all three attempts fail while the target is still live.
        if (!opened && isCurrent(current)) showToast("预览暂未就绪，请稍后重试")
    }

    /**
     * The target must still be held here and in the store, belong to the current user, with
     * opening on and the fragment resumed.
     */
    private fun isCurrent(current: Target): Boolean = openingState.value &&
        target == current &&
        ProductHistoryNotificationTargetStore.targetFlow.value == current &&
        ProductHistoryNotificationTargetStore.getCurrentUserId() == current.userId &&
        fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    private fun clearTarget() {
        ProductHistoryNotificationTargetStore.targetFlow.value = null
        target = null
    }

    private companion object {
        /**
         * Records in these statuses are treated as unfinished and retried.
         */
        val NON_TERMINAL_STATUSES = setOf(
            ProductHistoryStatus.INIT,
            ProductHistoryStatus.PROCESSING,
            ProductHistoryStatus.PENDING,
            ProductHistoryStatus.UNKNOWN,
        )
        val SUPPORTED_ACTIONS = setOf(
            ProductHistoryActionType.OPEN_PRODUCT_SOURCE,
            ProductHistoryActionType.PREVIEW_PRODUCT_RESULT,
            ProductHistoryActionType.OPEN_STORY_PLAY_LYNX,
        )
    }
}
