/*
 * Reducer run when a page of files arrives: it merges items, takes editability from the page,
 * expands every folder path found, recomputes hasMore and prunes the selection. The result goes
 * through the view model's setState.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

/**
 * 按 stableId 合并已加载条目与新一页条目（新条目覆盖同 id 的旧条目）；replaceAll 时丢弃已有条目。
 */
internal class MergeLoadedItemsState(
    private val replaceAll: Boolean,
    private val newItems: List<UnifiedAgentAssetItem>,
    private val model: UnifiedAgentAssetPageViewModel,
    private val page: UnifiedAgentThreadFilePage,
    private val pageIndex: Int,
) : Function1<UnifiedAgentAssetPageUiState, UnifiedAgentAssetPageUiState> {
    override fun invoke(state: UnifiedAgentAssetPageUiState): UnifiedAgentAssetPageUiState {
        // buildMap keeps insertion order, so an existing id keeps its old position while taking
        // the new item's value.
        val mergedItems = buildMap {
            if (!replaceAll) {
                state.sourceItems.forEach { item ->
                    put(item.stableId, item)
                }
            }
            newItems.forEach { item ->
                put(item.stableId, item)
            }
        }.values.toList()
        val nextEditable = page.editable
        // hasMore example: pageIndex 2 and total 25 gives 20 < 25, so true. An empty page or a
        // non-Thread scope always gives false.
        val nextState = state.copy(
            editable = nextEditable,
            sourceItems = mergedItems,
            expandedFolderPaths = state.expandedFolderPaths + mergedItems.collectFolderPaths(),
            isLoading = false,
            isLoadingMore = false,
            hasMore = model.scope is UnifiedAgentAssetScope.Thread &&
                page.files.isNotEmpty() &&
                (pageIndex.toLong() * 10) < page.total,
            // 只保留合并后仍存在的选中项
            selectedIds = state.selectedIds intersect mergedItems.map { it.stableId }.toSet(),
        )
        // Returns whatever setState gives back, not nextState itself.
        return model.setState(nextState)
    }
}
