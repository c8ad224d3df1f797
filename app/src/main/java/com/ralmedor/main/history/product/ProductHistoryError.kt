package com.ralmedor.main.history.product

/**
 * A list load failure as the page shows it.
 */
data class ProductHistoryError(
    val code: String,
    val message: String?,
    val retryable: Boolean,
    val technicalMessage: String? = null,
)
