/*
 * Holds the arguments for a challenge detail page. When ipPlayInfoParams is set, its selected item
 * and a zero cursor are used; otherwise the raw cursor and the first item ID are used.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.dreamina.storyapi.model.IpPlayInfoStoryParams

/**
 * Params for opening the challenge detail page.
 */
data class OpenChallengeDetailParams(
    val cursor: Int,
    private val itemIds: List<String>,
    val allowLoadMore: Boolean,
    val pageFrom: String,
    val ipPlayInfoParams: IpPlayInfoStoryParams?,
    val storyPlaySourceIdentity: IpPlayInfoStoryParams.RouteIdentity?
) {
    val cursorFallback: Int
        get() = if (ipPlayInfoParams == null) cursor else 0

    fun hasCursorOnly(): Boolean = ipPlayInfoParams == null && cursor > 0

    /**
     * If itemIds is empty and no selected item is set, first() throws.
     */
    val startItemId: String
        get() = ipPlayInfoParams?.selectedItemId ?: itemIds.first()
}
