package com.bytedance.pippit.homepageimpl.config

import java.net.URI
import java.net.URISyntaxException

/**
 * Validates a tool-icon URL.
 *
 * Returns the trimmed URL when it contains no whitespace and is an absolute
 * `https://` or `http://` URI with a host. Otherwise returns null.
 */
fun sanitizeIconUrl(raw: String?): String? {
    if (raw == null) return null
    val trimmed = raw.trim()
    if (trimmed.isEmpty()) return null
    if (trimmed.any { it.isWhitespace() }) return null

    val uri = try {
        URI(trimmed)
    } catch (e: URISyntaxException) {
        return null
    }

    // Relative URIs have a null scheme, which matches neither check and is rejected.
    val scheme = uri.scheme
    val isSafeScheme = scheme.equals("https", ignoreCase = true) ||
            scheme.equals("http", ignoreCase = true)
    if (!isSafeScheme) return null
    if (uri.host.isNullOrBlank()) return null

    return trimmed
}
