/*
 * Paging state for an inspiration list: cursors in both directions, more-flags, pool id and tab,
 * with pageNumber defaulting to 5.
 */
package com.bytedance.ralmedor.inspiration.entity

data class InspirationsPageInfo(
    val prevCursor: String? = null,
    val cursor: String? = null,
    val hasMore: Boolean,
    val hasPrevMore: Boolean,
    val inspirationPoolId: String? = null,
    val tab: Int,
    val pageNumber: Int = 5
) {
}
