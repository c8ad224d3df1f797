/*
 * Pure checks for whether a next page can be fetched with a cursor and whether an index is near
 * the list end.
 */
package com.bytedance.ralmedor.inspiration

internal object InspirationDetailPrefetchPolicy {

    fun canPrefetchWithCursor(
        hasMore: Boolean,
        nextCursor: String?,
        requestedCursor: String,
        loadedItemCount: Int
    ): Boolean {
        return hasMore &&
            !nextCursor.isNullOrEmpty() &&
            nextCursor != requestedCursor &&
            loadedItemCount > 0
    }

    fun isWithinPrefetchWindow(index: Int, size: Int): Boolean {
        if (index < 0 || index >= size) return false
        val remainingCount = size - index
        // For example, with size 10, indices 7, 8 and 9 qualify (3, 2 and 1 remaining), while
        // index 6 leaves 4 and does not.
        return remainingCount <= 3
    }
}
