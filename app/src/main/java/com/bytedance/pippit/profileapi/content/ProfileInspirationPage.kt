/*
 * One page of inspiration items, with nextCursor and hasMore telling callers whether and where to
 * continue.
 */
package com.bytedance.pippit.profileapi.content

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem

data class ProfileInspirationPage(
    val items: List<InspirationItem>,
    val nextCursor: String?,
    val hasMore: Boolean,
    val requestId: String?,
)
