/*
 * Watches the folder list or asset grid and calls onLoadMore when the last visible item is within
 * four items of the end.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 资产列表底部分页触发。
 *
 * 最后一个可见项距离列表末尾不足 4 项时调用 onLoadMore。
 */
@Composable
internal fun UnifiedAgentAssetPaginationEffect(
    state: UnifiedAgentAssetPageUiState,
    grid: LazyGridState,
    folders: LazyListState,
    onLoadMore: () -> Unit,
) {
    // Any change to these keys restarts the effect, so a longer list or a cleared error arms the
    // trigger again.
    LaunchedEffect(
        state.mode,
        state.selectedSource,
        state.selectedTab,
        state.query,
        state.sourceItems.size,
        state.hasMore,
        state.isLoading,
        state.isLoadingMore,
        state.loadMoreError,
    ) {
        // No watch runs while there is nothing more to load, a load is in progress, or the last
        // load failed.
        if (!state.hasMore || state.isLoading || state.isLoadingMore || state.loadMoreError != null) return@LaunchedEffect
        snapshotFlow {
            // FOLDER mode reads the folder list and every other mode reads the grid. For example,
            // 20 items with index 16 last visible gives 16 >= 16, which is true, and an empty list
            // gives -1 >= -4, also true.
            if (state.mode == UnifiedAgentAssetPageMode.FOLDER) {
                val info = folders.layoutInfo
                (info.visibleItemsInfo.lastOrNull()?.index ?: -1) >= info.totalItemsCount - 4
            } else {
                val info = grid.layoutInfo
                (info.visibleItemsInfo.lastOrNull()?.index ?: -1) >= info.totalItemsCount - 4
            }
        }.distinctUntilChanged().collect { atEnd -> if (atEnd) onLoadMore() }
    }
}
