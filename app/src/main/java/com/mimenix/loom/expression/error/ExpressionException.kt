package com.mimenix.loom.expression.error

/**
 * Base exception for expression errors.
 *
 * @param message Human-readable error message
 * @param cause Underlying cause, if any
 */
open class ExpressionException(
    message: String,
    cause: Throwable? = null
) : RuntimeException(message, cause)
