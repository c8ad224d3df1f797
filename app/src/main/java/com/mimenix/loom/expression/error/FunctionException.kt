package com.mimenix.loom.expression.error

/**
 * Exception thrown during function execution.
 *
 * @property functionName Name of the function that failed
 * @property paramCount Number of parameters (if known)
 */
class FunctionException(
    message: String,
    val functionName: String,
    val paramCount: Int? = null,
    cause: Throwable? = null
) : ExpressionException(
      formatMessage(message, functionName, paramCount),
      cause
  ) {
    companion object {
        /**
         * Kept in the companion because the superclass constructor call runs before any instance
         * member exists; e.g. "Function 'sum' error (with 2 params): bad input".
         */
        fun formatMessage(message: String, functionName: String, paramCount: Int?): String {
            return if (paramCount != null) {
                "Function '$functionName' error (with $paramCount params): $message"
            } else {
                "Function '$functionName' error: $message"
            }
        }
    }
}
