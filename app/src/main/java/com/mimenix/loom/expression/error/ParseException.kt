package com.mimenix.loom.expression.error

/**
 * Exception thrown during template/path parsing.
 *
 * @property token Token where error occurred
 * @property position Position in source (if known)
 */
class ParseException(
    message: String,
    val token: Any? = null,
    val position: Int? = null,
    cause: Throwable? = null
) : ExpressionException(
      formatMessage(message, token, position),
      cause
  ) {
    companion object {
        fun formatMessage(message: String, token: Any?, position: Int?): String {
            // A token takes precedence: with both given, the position is dropped, as in "Parse
            // error at token 'x': msg".
            return when {
                token != null -> "Parse error at token '$token': $message"
                position != null -> "Parse error at position $position: $message"
                else -> "Parse error: $message"
            }
        }
    }
}
