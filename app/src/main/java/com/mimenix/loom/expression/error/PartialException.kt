package com.mimenix.loom.expression.error

/**
 * Exception thrown during partial invocation.
 *
 * @property partialName Name of the partial that failed
 */
class PartialException(
    message: String,
    val partialName: String,
    cause: Throwable? = null
) : ExpressionException(
      "Partial '$partialName' error: $message",
      cause
  )
