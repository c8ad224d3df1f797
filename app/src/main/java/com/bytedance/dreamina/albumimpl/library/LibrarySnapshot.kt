/*
 * Immutable state of one loaded library page: the query behind it, its cards, paging cursor and
 * flags, error text and counts.
 */
package com.bytedance.dreamina.albumimpl.library

data class LibrarySnapshot(
    val query: LibraryQuery,
    val cards: List<LibraryCard>,
    val cursor: String?,
    val hasMore: Boolean,
    val index: Int,
    val offset: Int,
    val error: String?,
    val loaded: Boolean,
    val autoLoadPaused: Boolean,
    val total: Long?,
    val returnedCount: Long,
)
