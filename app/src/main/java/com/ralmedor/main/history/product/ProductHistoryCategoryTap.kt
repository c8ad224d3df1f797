/*
 * Records a tap on a category tab together with its timestamp.
 */
package com.ralmedor.main.history.product

internal data class ProductHistoryCategoryTap(
    val category: ProductHistoryCategory,
    val timestamp: Long,
)
