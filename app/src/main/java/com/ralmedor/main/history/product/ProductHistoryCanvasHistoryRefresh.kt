/*
 * Coalesces refresh requests for the project tab. shouldRefresh schedules a refresh for canvas or
 * project cards, and scheduleRefresh starts at most one delayed job, and only while visible.
 * refreshIfReady calls refresh only when a request is pending and the list is idle on the PROJECT
 * tab. pendingRefresh survives skipped attempts, so a later call can still run it.
 */
package com.ralmedor.main.history.product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProductHistoryCanvasHistoryRefresh(
    private val scope: CoroutineScope,
    private val currentState: () -> ProductHistoryState,
    private val isVisible: () -> Boolean,
    private val refresh: () -> Unit,
) {
    private var refreshJob: Job? = null
    private var pendingRefresh = false

    fun shouldRefresh(record: ProductHistoryRawRecord, appearsForLookInCard: Boolean): Boolean {
        if (
            appearsForLookInCard &&
            record.generateType in setOf("NEST_CANVAS", "PROJECT")
        ) {
            scheduleRefresh()
            return true
        }
        return false
    }

    fun scheduleRefresh() {
        pendingRefresh = true
        // While a job is active or the view is hidden, only the flag is set.
        if (refreshJob?.isActive == true || !isVisible()) return
        refreshJob = scope.launch {
            delay(300)
            refreshIfReady()
        }
    }

    fun refreshIfReady() {
        if (!pendingRefresh || !isVisible()) return
        val state = currentState()
        if (
            state.selectedTab != AssetHistoryTab.PROJECT ||
            state.isRefreshing ||
            state.status == ProductHistoryListStatus.LOADING ||
            state.status == ProductHistoryListStatus.LOADING_MORE
        ) {
            // Returning here leaves pendingRefresh set for a later attempt.
            return
        }
        // The flag is cleared before refresh, so a request made during refresh is kept.
        pendingRefresh = false
        refresh()
    }

    fun cancelPendingRefresh() {
        refreshJob?.cancel()
        refreshJob = null
        pendingRefresh = false
    }
}
