package com.bytedance.dreamina.storyimpl

/**
 * Both directions start with more pages, so the first load may page either way.
 */
data class InspirationsPageInfo(
    val prevCursor: String? = null,
    val cursor: String? = null,
    val hasMore: Boolean = true,
    val hasPrevMore: Boolean = true,
    val inspirationPoolId: String? = null,
    val tab: Int,
    val pageNumber: Int = 5
) {
    /** The cursor of the next page, under the name the horizontal feed reads. */
    val nextCursor: String?
        get() = cursor

    val poolId: String?
        get() = inspirationPoolId

    val pageType: Int
        get() = tab

    val pageSize: Int
        get() = pageNumber
}
