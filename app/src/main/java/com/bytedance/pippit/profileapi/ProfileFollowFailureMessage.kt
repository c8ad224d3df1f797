package com.bytedance.pippit.profileapi

// Ret codes for which the server's own error message is shown instead of the fallback.
private val ignoredRetCodes = setOf("2", "10", "15", "16010")

fun toFollowFailureMessage(error: Throwable, fallbackMessage: String): String {
    // Any other throwable always yields the fallback.
    val apiException = error as? ProfileApiException ?: return fallbackMessage
    // A null ret is never in the set, so it falls back.
    if (apiException.ret !in ignoredRetCodes) {
        return fallbackMessage
    }
    // A blank errmsg such as "  " trims to empty and falls back.
    return apiException.errmsg
        ?.trim()
        ?.takeIf { it.isNotEmpty() }
        ?: fallbackMessage
}

@JvmName("toFollowFailureMessageOf")
fun Throwable.toFollowFailureMessage(fallbackMessage: String): String = toFollowFailureMessage(this, fallbackMessage)
