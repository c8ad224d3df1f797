package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports layout info from [kotlinx.coroutines.flow.Flow] of [LazyListLayoutInfo].
 *
 * Reads visible items once and forwards the summarized result to the caller.
 */
internal class LazyListLayoutCollector(
    private val onItemsChanged: (Int?, Int) -> Unit,
    ) : FlowCollector<LazyListLayoutInfo> {

    override suspend fun emit(value: LazyListLayoutInfo) {
        onLayoutChanged(value)
    }

    suspend fun onLayoutChanged(info: LazyListLayoutInfo) {
        val visibleItems = info.visibleItemsInfo
        // With no visible items the first index is null and the count is 0, so callers get both
        // values at once and must handle that pair.
        onItemsChanged(visibleItems.firstOrNull()?.index, visibleItems.size)
    }

}
