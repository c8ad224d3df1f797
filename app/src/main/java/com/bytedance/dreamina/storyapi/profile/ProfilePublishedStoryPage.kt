/*
 * One fetched page of items, with the offset and flag used to request the next.
 */
package com.bytedance.dreamina.storyapi.profile

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem

data class ProfilePublishedStoryPage(
    val items: List<InspirationItem>,
    val nextOffset: String?,
    val hasMore: Boolean,
    val requestId: String?,
)
