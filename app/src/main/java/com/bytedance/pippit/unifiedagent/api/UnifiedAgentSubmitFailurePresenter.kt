/*
 * Turns submit failures into user-facing text. A message containing a quota or account keyword is
 * returned trimmed, because that check runs first. Otherwise, a blank message, a network keyword,
 * or an IOException anywhere in the cause chain yields the default friendly message. Any other
 * message is returned trimmed. presentError passes a throwable's message and the throwable itself
 * into the same path.
 */
package com.bytedance.pippit.unifiedagent.api

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

internal object UnifiedAgentSubmitFailurePresenter {

    private const val DEFAULT_FRIENDLY_MESSAGE: String = "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5"

    // Business-side failure keywords; messages containing them are shown as they are.
    private val quotaKeywords: List<String> = listOf(
        "\u79ef\u5206", "\u989d\u5ea6", "\u6b21\u6570", "\u4f59\u989d", "\u4f1a\u5458", "\u8ba2\u9605", "\u7ed1\u5b9a",
        "\u5b9e\u540d", "\u5ba1\u6838", "\u5b89\u5168", "\u6743\u9650",
        "quota", "credit", "subscription",
    )

    // Network-layer signals; messages containing them are replaced by the friendly copy.
    private val networkKeywords: List<String> = listOf(
        "ssresponse is null",
        "unknownhost",
        "unable to resolve host",
        "timeout",
        "timed out",
        "socket",
        "connectexception",
        "failed to connect",
        "connection reset",
        "network",
        "dns",
        "econn",
        "empty response",
        "no response",
        "nserror",
        "exception",
    )

    fun presentError(throwable: Throwable): String {
        return presentMessage(
            message = throwable.message,
            throwable = throwable,
        )
    }

    fun presentMessage(
        message: String?,
        throwable: Throwable? = null,
    ): String {
        // A null message becomes empty, which the later check then treats as blank.
        val normalized = message?.trim().orEmpty()
        if (containsQuotaKeyword(normalized)) {
            return normalized
        }
        // For example, a ConnectException with the message "quota exceeded" still returns that
        // message, because the quota check comes first.
        if (isNetworkThrowable(throwable) ||
            (normalized.isBlank() || containsNetworkKeyword(normalized))
        ) {
            return DEFAULT_FRIENDLY_MESSAGE
        }
        return normalized
    }

    private fun containsQuotaKeyword(normalized: String): Boolean {
        return quotaKeywords.any { keyword -> normalized.contains(keyword, ignoreCase = true) }
    }

    private fun containsNetworkKeyword(normalized: String): Boolean {
        return networkKeywords.any { keyword -> normalized.contains(keyword, ignoreCase = true) }
    }

    private fun isNetworkThrowable(throwable: Throwable?): Boolean {
        // Walks the cause chain from the given throwable. The IOException branch also covers the
        // three subclasses listed above it.
        var current: Throwable? = throwable
        while (current != null) {
            when (current) {
                is UnknownHostException,
                is SocketTimeoutException,
                is ConnectException,
                is IOException,
                -> return true
            }
            val next = current.cause
            // A throwable that is its own cause ends the walk instead of looping on itself.
            if (next === current) break
            current = next
        }
        return false
    }
}
