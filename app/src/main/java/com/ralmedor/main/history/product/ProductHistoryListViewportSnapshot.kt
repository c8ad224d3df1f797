/*
 * Pairs a list's total item count with its last visible index as one comparable value.
 */
package com.ralmedor.main.history.product

data class ProductHistoryListViewportSnapshot(
    val totalItemsCount: Int,
    val lastVisibleIndex: Int
)
