/*
 * Keeps product history items in step with the user's commercial state by turning purchase events
 * and business API state changes into one debounced in-place refresh. start subscribes to both
 * sources, and each calls scheduleRefresh. That waits 250 ms, restarting the wait on every new
 * signal, then refreshInPlace clears resolver caches, reloads benefit and user info, and updates
 * the current items. cancelJobs stops all three jobs.
 */
package com.ralmedor.main.history.product

import androidx.lifecycle.asFlow
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.utils.lynx.MultiLynxEventFlow
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class ProductHistoryCommercialStateObserver(
    private val viewModelScope: CoroutineScope,
    private val shouldRefresh: () -> Boolean,
    private val currentItems: () -> List<ProductHistoryItemUiModel>,
    private val presentationRefresher: ProductHistoryCommercialPresentationRefresher,
) {
    private val eventFlow = MultiLynxEventFlow(
        listOf("goodsPurchaseSuccess"),
    )
    private var collectJob: Job? = null
    private var scheduleJob: Job? = null
    private var stateJob: Job? = null

    fun start() {
        // If the business API cannot be obtained, the failure is logged and nothing is subscribed,
        // so no refresh is ever scheduled.
        runCatching {
            Broker.get().with(BusinessApi::class.java).first()
        }.onFailure { error ->
            BLog.w(ENG_TAG, "get business api for commercial observer failed", error)
        }.getOrNull()?.let { businessApi ->
            collectJob = eventFlow.collect(viewModelScope) {
                scheduleRefresh()
            }

            // Any change in the user's commercial state triggers a debounced refresh
            stateJob?.cancel()
            stateJob = viewModelScope.launch {
                // Each LiveData is mapped to Unit, so the merged flow only signals that something
                // changed; a LiveData already holding a value emits it on collection, which
                // schedules a refresh right after start.
                merge(
                    businessApi.getCreditsLiveData().asFlow().map { Unit },
                    businessApi.getSubscriptionLiveData().asFlow().map { Unit },
                    businessApi.getUserLiteInfoLiveData().asFlow().map { Unit },
                    businessApi.getDataSourceLiveData().asFlow().map { Unit },
                ).collect {
                    scheduleRefresh()
                }
            }
        }
    }

    suspend fun refreshCommercialData() {
        ProductHistoryCommercialResolver.queryUserBenefit()
        ProductHistoryCommercialResolver.refreshUserLiteInfo()
    }

    fun cancelJobs() {
        scheduleJob?.cancel()
        collectJob?.cancel()
        stateJob?.cancel()
    }

    suspend fun refreshInPlace() {
        val refreshableItems = currentItems()
        // With no items there is nothing to update, so caches and commercial data are left
        // untouched.
        if (refreshableItems.isEmpty()) {
            return
        }
        ProductHistoryCommercialResolver.clearCaches()
        refreshCommercialData()
        // currentItems is read again because the list may change while the data refresh suspends;
        // if prefetching returns false, a full refresh runs instead.
        if (!presentationRefresher.prefetchItems(currentItems())) {
            presentationRefresher.refresh()
        }
    }

    fun scheduleRefresh() {
        if (shouldRefresh()) {
            // Cancelling the pending job collapses bursts: signals at 0 ms and 100 ms give one
            // refresh at about 350 ms. When shouldRefresh is false, the signal is dropped, not
            // deferred.
            scheduleJob?.cancel()
            scheduleJob = viewModelScope.launch {
                delay(250)
                refreshInPlace()
            }
        }
    }

    private companion object {
        private const val ENG_TAG = "ProductHistoryCommercialStateObserver"
    }
}
