/*
 * Two composable side effects watch a LazyListState's layout through snapshotFlow and turn it into
 * intents. One sends LoadMore when the last visible item nears the end, once per run of its
 * effect. That effect restarts when the offset, the category or the load eligibility changes. The
 * other reports a "show" action once for each generateId and generateVersion pair, only while
 * scrolling is stopped.
 */
package com.ralmedor.main.history.product

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow

@Composable
fun ProductHistoryAutoLoadMoreReporter(
    listState: LazyListState,
    state: ProductHistoryState,
    onIntent: (ProductHistoryIntent) -> Unit,
) {
    val currentOnIntent by rememberUpdatedState(onIntent)
    val shouldLoad = state.hasMore && state.status == ProductHistoryListStatus.SUCCESS
    // A new offset after a page arrives restarts the effect, which resets triggered so the next
    // page can be requested.
    LaunchedEffect(listState, shouldLoad, state.offset, state.selectedCategory) {
        if (!shouldLoad) return@LaunchedEffect
        // snapshotFlow keeps emitting while the user scrolls inside the threshold, so this flag
        // limits each run to one LoadMore.
        var triggered = false
        snapshotFlow {
            val layout = listState.layoutInfo
            ProductHistoryListViewportSnapshot(
                totalItemsCount = layout.totalItemsCount,
                lastVisibleIndex = layout.visibleItemsInfo.lastOrNull()?.index ?: -1,
            )
        }.collect { snapshot ->
            if (triggered) return@collect
            // Request the next page once the last visible item is within 4 items of the end.
            val shouldTrigger = snapshot.lastVisibleIndex >= 0 &&
                snapshot.totalItemsCount > 0 &&
                snapshot.lastVisibleIndex >= snapshot.totalItemsCount - 4
            // With 20 items, a last visible index of 16 triggers (16 >= 16), but 15 does not.
            if (!shouldTrigger) return@collect
            triggered = true
            currentOnIntent(ProductHistoryIntent.LoadMore)
        }
    }
}

@Composable
fun ProductHistoryVisibleItemsReporter(
    listState: LazyListState,
    selectedCategory: ProductHistoryCategory,
    items: List<ProductHistoryItemUiModel>,
    onIntent: (ProductHistoryIntent) -> Unit,
) {
    val currentOnIntent by rememberUpdatedState(onIntent)
    // The collector reads the newest list here without restarting the effect when items change.
    val latestItems by rememberUpdatedState(items)
    // Keys already reported for the current category, so each item is reported only once.
    val seen = remember(selectedCategory) { linkedSetOf<String>() }
    LaunchedEffect(listState, selectedCategory) {
        snapshotFlow {
            // Items passed during a scroll emit nothing; the ones shown when scrolling stops are
            // reported.
            if (listState.isScrollInProgress) {
                emptyList()
            } else {
                listState.layoutInfo.visibleItemsInfo.map { it.index }
            }
        }.collect { visibleIndices ->
            visibleIndices.forEach { index ->
                val item = latestItems.getOrNull(index) ?: return@forEach
                // Including the version means a new version of the same id is reported again.
                val reportKey = "${item.generateId}:${item.generateVersion}"
                if (seen.add(reportKey)) {
                    currentOnIntent(
                        ProductHistoryIntent.ReportHistoryTaskAction(
                            item = item,
                            action = "show",
                            taskRank = index,
                        ),
                    )
                }
            }
        }
    }
}
