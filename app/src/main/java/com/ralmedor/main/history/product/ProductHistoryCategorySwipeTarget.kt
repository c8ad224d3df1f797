/*
 * Where a swipe lands: on a given category, or past either end of the list.
 */
package com.ralmedor.main.history.product

internal sealed class ProductHistoryCategorySwipeTarget {
    data class Category(val category: ProductHistoryCategory) : ProductHistoryCategorySwipeTarget()
    object PastEnd : ProductHistoryCategorySwipeTarget()
    object PastStart : ProductHistoryCategorySwipeTarget()
}
