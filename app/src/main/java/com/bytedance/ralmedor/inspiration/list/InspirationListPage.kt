/*
 * One loaded page of inspirations; hasMore says whether another page can be requested.
 */
package com.bytedance.ralmedor.inspiration.list

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem

data class InspirationListPage(
    val items: List<InspirationDetailItem>,
    val hasMore: Boolean,
    val sessionId: String?,
    val requestId: String?,
    val replacesItems: Boolean = false
)
