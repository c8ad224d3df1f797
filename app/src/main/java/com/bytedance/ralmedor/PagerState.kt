/*
 * Immutable value pairing a pager's page count with its current page.
 */
package com.bytedance.ralmedor

data class PagerState(
    val pageCount: Int,
    val currentPage: Int
)
