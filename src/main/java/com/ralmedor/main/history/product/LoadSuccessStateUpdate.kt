/*
 * State reducer applied after a page loads: it swaps in the new items, offset and hasMore, clears
 * refreshing and any error, and records a render trace.
 */
package com.ralmedor.main.history.product

internal class LoadSuccessStateUpdate(
    private val status: ProductHistoryListStatus,
    private val items: List<ProductHistoryItemUiModel>,
    private val offset: Int,
    private val result: ProductHistoryPageResult,
    private val startMs: Long,
    private val version: String,
    private val loadScene: Long,
    private val model: ProductHistoryViewModel,
) : (ProductHistoryState) -> ProductHistoryState {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        return state.copy(
            isRefreshing = false,
            status = status,
            items = items,
            offset = offset,
            hasMore = result.hasMore,
            error = null,
            renderTrace = ProductHistoryRenderTrace(
                scrollId = startMs,
                version = version,
                loadScene = loadScene,
            ),
            redDotState = model.redDotResolver.resolve(items, System.currentTimeMillis()),
        )
    }
}
