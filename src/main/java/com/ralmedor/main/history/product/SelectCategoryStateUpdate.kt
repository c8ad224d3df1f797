/*
 * Switches to another category by restoring that category's cached page, so its status, items,
 * offset, hasMore, error and red-dot state all come from the given cache.
 */
package com.ralmedor.main.history.product

internal class SelectCategoryStateUpdate(
    private val cache: ProductHistoryCategoryPageCache,
    private val category: ProductHistoryCategory,
) : (ProductHistoryState) -> ProductHistoryState {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        // profilePhase2PlanB and messageEvent are reset instead of being taken from the cache, so
        // neither carries over from the previous category.
        return state.copy(
            profilePhase2PlanB = false,
            category = category,
            status = cache.status,
            items = cache.items,
            offset = cache.offset,
            hasMore = cache.hasMore,
            loadMoreError = cache.error,
            messageEvent = null,
            redDotState = cache.redDotState,
        )
    }
}
