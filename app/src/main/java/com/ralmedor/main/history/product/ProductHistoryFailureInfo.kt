package com.ralmedor.main.history.product

/**
 * Failure reason parsed from a record's output; empty when it carries no code and no message.
 */
data class ProductHistoryFailureInfo(
    val code: String?,
    val message: String?,
    val cta: String?,
    val errorCtaMessage: String?,
) {
    val isEmpty: Boolean
        get() = code.isNullOrBlank() && message.isNullOrBlank()
}
