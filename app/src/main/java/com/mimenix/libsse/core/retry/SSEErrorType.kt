package com.mimenix.libsse.core.retry

import com.mimenix.libsse.core.STATE_NETWORK_CLOSED
import com.mimenix.libsse.core.STATE_NETWORK_OPENING

/**
 * SSE错误类型: the kind of a connection error, its description, and the state the client moves to
 * after it (OPENING while a retry follows, CLOSED when none does).
 */
enum class SSEErrorType(val description: String, private val retry: Boolean) {
    NETWORK_UNAVAILABLE("Network unavailable", true),
    CONNECTION_TIMEOUT("Connection timeout", true),
    CONNECTION_REFUSED("Connection refused", true),
    CONNECTION_FAILED("Connection failed", true),
    SERVER_DISCONNECTED("Server disconnected", true),
    HTTP_SERVER_ERROR("HTTP server error", true),
    HTTP_CLIENT_ERROR("HTTP client error", false),
    SSL_ERROR("SSL error", false),
    REQUEST_CANCELED("Request canceled", false),
    UNKNOWN_ERROR("Unknown error", true);

    val targetState: Int
        get() = if (retry) STATE_NETWORK_OPENING else STATE_NETWORK_CLOSED

    fun shouldRetry(): Boolean = retry
}
