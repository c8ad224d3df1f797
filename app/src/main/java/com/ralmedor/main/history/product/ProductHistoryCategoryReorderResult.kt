/*
 * Reordered category list, paired with the horizontal offset the reorder used up.
 */
package com.ralmedor.main.history.product

data class ProductHistoryCategoryReorderResult(
    val categories: List<ProductHistoryCategory>,
    val consumedOffsetX: Float
)
