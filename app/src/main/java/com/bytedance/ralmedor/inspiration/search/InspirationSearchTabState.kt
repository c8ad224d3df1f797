/*
 * Holds one search tab's state as an immutable data class: its results with paging cursor and
 * hasMore, flags for loading, errors and empty results, search ids, and whether the results-shown
 * report was sent.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem

data class InspirationSearchTabState(
    val results: List<InspirationDetailItem> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = true,
    val searchId: String? = null,
    val reportSearchId: String? = null,
    val cursor: String? = null,
    val storyOutlineIds: Map<String, String> = emptyMap(),
    val isEmpty: Boolean = false,
    val loadError: Boolean = false,
    val hasLoaded: Boolean = false,
    val resultShowReported: Boolean = false,
    val keyword: String? = null
)
