/*
 * Immutable snapshot of an inspiration list: its tab, load phase, loaded items, paging status,
 * refresh flag, and the ids from the last page.
 */
package com.bytedance.ralmedor.inspiration.list

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem

data class InspirationListState(
    val tabId: Int?,
    val phase: InspirationListPhase = InspirationListPhase.IDLE,
    val items: List<InspirationDetailItem> = emptyList(),
    val pagingState: InspirationListPagingState = InspirationListPagingState.NONE,
    val isRefreshing: Boolean = false,
    val sessionId: String? = null,
    val requestId: String? = null
)
