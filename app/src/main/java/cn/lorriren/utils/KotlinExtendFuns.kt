/*
 * Gets a readable message, using the class's simple name when the message is null or empty.
 */
package cn.lorriren.utils

/**
 * Uses the direct cause's message when there is a cause.
 */
fun Throwable.getCauseMessage(): String {
    cause?.let {
        return it.getMessage()
    }
    return getMessage()
}

fun Throwable.getMessage(): String =
    message.let {
        if (it.isNullOrEmpty()) {
            javaClass.simpleName
        } else {
            it
        }
    }
