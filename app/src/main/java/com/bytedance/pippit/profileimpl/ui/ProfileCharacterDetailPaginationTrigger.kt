package com.bytedance.pippit.profileimpl.ui

/**
 * Requests more before the user hits the final row while excluding empty lists.
 */
internal fun shouldLoadNextPage(
    hasMore: Boolean,
    isNotLoading: Boolean,
    lastVisibleIndex: Int,
    itemCount: Int,
): Boolean {
    // With 10 items the threshold is 8, so showing index 8 or 9 loads more.
    val threshold = itemCount - 2
    return hasMore && isNotLoading && itemCount > 0 && lastVisibleIndex >= threshold
}
