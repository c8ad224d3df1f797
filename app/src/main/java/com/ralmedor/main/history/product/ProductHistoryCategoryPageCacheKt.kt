/*
 * Turns a history state into a category page cache and adds list and map helpers. The conversion
 * returns null unless the PROJECT tab is selected and items exist. Because items are then present,
 * a LOADING or LOADING_MORE status is stored as SUCCESS. Duplicate ids are removed from the cached
 * items.
 */
@file:JvmName("ProductHistoryCategoryPageCacheKt")

package com.ralmedor.main.history.product

internal fun ProductHistoryState.toCategoryPageCache(): ProductHistoryCategoryPageCache? {
    if (selectedTab != AssetHistoryTab.PROJECT) return null
    if (items.isEmpty()) return null
    val itemsCache = items

    return ProductHistoryCategoryPageCache(
        status = when (status) {
            ProductHistoryListStatus.LOADING,
            ProductHistoryListStatus.LOADING_MORE -> if (itemsCache.isEmpty()) {
                ProductHistoryListStatus.IDLE
            } else {
                ProductHistoryListStatus.SUCCESS
            }

            else -> status
        },
        items = itemsCache.distinctById(),
        offset = offset,
        hasMore = hasMore,
        error = error,
        redDotState = redDotState
    )
}

internal fun List<ProductHistoryItemUiModel>.distinctById(): List<ProductHistoryItemUiModel> {
    val seen = HashSet<String>()
    val out = ArrayList<ProductHistoryItemUiModel>()
    for (item in this) {
        // HashSet.add returns false for a generateId already seen, so the first occurrence wins
        // and order is kept; ids a, b, a yield a, b.
        if (seen.add(item.generateId)) out.add(item)
    }
    return out
}

// Returns the value of the first key holding "1"/"true" or "0"/"false", or null if none does.
internal fun Map<String, String>.parseFirstBoolean(vararg keys: String): Boolean? {
    for (k in keys) {
        // Values are trimmed and lowercased first, so " TRUE " counts as true.
        val raw = this[k]?.trim()?.lowercase() ?: continue
        when (raw) {
            "1", "true" -> return true
            "0", "false" -> return false
        }
    }
    return null
}
