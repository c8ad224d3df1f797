/*
 * Illegal-state failure that also carries an optional code and log id.
 */
package com.ralmedor.main.history.product

class ProductHistoryGenerateLightException(
    message: String,
    cause: Throwable? = null,
    val code: String? = null,
    val logId: String? = null
) : IllegalStateException(message, cause)
