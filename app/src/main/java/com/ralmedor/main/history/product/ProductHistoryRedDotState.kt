package com.ralmedor.main.history.product

/**
 * Whether the portfolio tab shows a red dot; version changes with every resolution.
 */
data class ProductHistoryRedDotState(
    val hasRedDot: Boolean = false,
    val version: Long = 0L,
)
