/*
 * Rebuilds the status display of product history items once commercial auth data is ready, and
 * writes the changed list back to state. prefetchItems and syncRecords collect auth maps from
 * records that lack credits and pass them to ProductHistoryCommercialResolver. The prefetch
 * callback calls scheduleRefresh, which debounces calls into refresh. refresh rebuilds each item
 * on a background thread and applies the result only if the list did not change in the meantime.
 */
package com.ralmedor.main.history.product

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 商用展示刷新器
 */
class ProductHistoryCommercialPresentationRefresher(
    val adapterRegistry: ProductHistoryAdapterRegistry,
    private val redDotResolver: ProductHistoryRedDotResolver,
    private val nowProvider: () -> Long,
    private val currentItems: () -> List<ProductHistoryItemUiModel>,
    private val updateItems: (List<ProductHistoryItemUiModel>, ProductHistoryRedDotState) -> Unit,
    private val cacheCurrentCategoryPage: () -> Unit,
    private val launchOnViewModel: (suspend () -> Unit) -> Job
) {

    /**
     * The single pending debounced refresh; each scheduleRefresh call replaces it.
     */
    private var refreshJob: Job? = null

    fun scheduleRefresh() {
        // Cancelling the earlier job folds a burst of calls into one refresh, 80 ms after the last
        // call.
        refreshJob?.cancel()
        refreshJob = launchOnViewModel {
            delay(80L)
            refresh()
        }
    }

    // 仅积分不足的记录需要商用鉴权信息
    private fun extractCommercialMap(record: ProductHistoryRawRecord): Map<String, String>? {
        if (!isInsufficientCredits(record)) return null
        // Map plus gives commercialInfo precedence over businessInfo on duplicate keys; the result
        // is null unless the resolver reports that auth is needed.
        val fallback = record.businessInfo + record.commercialInfo
        return fallback.takeIf {
            ProductHistoryCommercialResolver.needsCommercialAuth(it)
        }
    }

    private fun isInsufficientCredits(record: ProductHistoryRawRecord): Boolean {
        if (record.status == ProductHistoryStatus.INSUFFICIENT_CREDITS) return true
        // The commercialInfo keys are passed before the businessInfo keys.
        return firstNonBlank(
            record.commercialInfo["state"],
            record.commercialInfo["status"],
            record.commercialInfo["commercial_state"],
            record.commercialInfo["commercialState"],
            record.businessInfo["state"],
            record.businessInfo["status"],
            record.businessInfo["commercial_state"],
            record.businessInfo["commercialState"]
        ) == "insufficient_credits"
    }

    fun prefetchItems(items: List<ProductHistoryItemUiModel>): Boolean {
        val payloads = items.mapNotNull { item ->
            item.rawRecord?.let { extractCommercialMap(it) }
        }
        // With nothing to prefetch, the resolver is not called and the result is false.
        if (payloads.isEmpty()) return false
        return ProductHistoryCommercialResolver.prefetchCommercialAuthIfNeeded(payloads) {
            scheduleRefresh()
        }
    }

    suspend fun syncRecords(records: List<ProductHistoryRawRecord>) {
        val payloads = records.mapNotNull { extractCommercialMap(it) }
        // Suspends on the resolver for the records that need auth.
        ProductHistoryCommercialResolver.awaitCommercialAuthIfNeeded(payloads)
    }

    suspend fun refresh() {
        val items = currentItems()
        if (items.isEmpty()) return

        // 在后台线程重算 presentation
        val (updatedItems, hasChanges) = withContext(Dispatchers.Default) {
            var changed = false
            val refreshed = items.map { item ->
                val record = item.rawRecord
                if (record == null) return@map item

                val rebuilt = adapterRegistry.buildItemModel(record)
                    ?: return@map item

                // A null or unchanged presentation keeps the original item instance.
                val stabilized = rebuilt.stabilizeItem(item)
                if (stabilized != null && stabilized.statusPresentation != item.statusPresentation) {
                    changed = true
                    stabilized
                } else {
                    item
                }
            }
            refreshed to changed
        }

        // 有变化时更新 state
        if (hasChanges && currentItems() == items) {
            val redDotState = redDotResolver.resolve(updatedItems, nowProvider())
            updateItems(updatedItems, redDotState)
            cacheCurrentCategoryPage()
        } else if (hasChanges) {
            // 列表已变化时基于新列表重新刷新
            scheduleRefresh()
        }
    }

}
