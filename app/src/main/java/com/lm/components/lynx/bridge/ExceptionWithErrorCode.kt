package com.lm.components.lynx.bridge

/**
 * Thrown by a bridge method to fail with its own error code; the bridge sends the code and message
 * back to JS as error_code and error_message.
 */
open class ExceptionWithErrorCode(val errorCode: Int, message: String?) : Exception(message)
