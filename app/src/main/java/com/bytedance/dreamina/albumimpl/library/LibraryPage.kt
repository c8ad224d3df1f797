/*
 * One page of library cards with a paging cursor; `returnedCount` defaults to the card count.
 */
package com.bytedance.dreamina.albumimpl.library

data class LibraryPage(
    val cards: List<LibraryCard>,
    val cursor: String?,
    val hasMore: Boolean,
    val currentFolder: LibraryCard? = null,
    val total: Long? = null,
    val returnedCount: Long = cards.size.toLong(),
)
