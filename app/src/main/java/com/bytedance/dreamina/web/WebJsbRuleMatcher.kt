/*
 * Checks a URL against a host allowlist under strict https rules, validating both the URL's host
 * and each allowed entry against one hostname pattern.
 */
package com.bytedance.dreamina.web

import java.net.URI

object WebJsbRuleMatcher {

    /**
     * Requires at least two dot-separated labels of 1 to 63 letters, digits or inner hyphens, so
     * "localhost" or a trailing dot fails.
     */
    private val hostRegex = Regex(
        "[A-Za-z0-9](?:[A-Za-z0-9-]{0,61}[A-Za-z0-9])?(?:\\.[A-Za-z0-9](?:[A-Za-z0-9-]{0,61}[A-Za-z0-9])?)+"
    )

    /**
     * True only for plain https URLs (no user info, default port) whose host
     * equals one of [hosts], ignoring case.
     */
    fun matchesHostRule(
        rawUrl: String?,
        hosts: List<String?>?,
    ): Boolean {
        val uri = runCatching {
            // Because runCatching is inline, this return exits matchesHostRule when rawUrl is
            // null; a parse error becomes null and also returns false.
            rawUrl?.let(::URI) ?: return false
        }.getOrNull() ?: return false

        if (!uri.scheme.equals("https", ignoreCase = true)) return false
        if (uri.rawUserInfo != null) return false
        if (uri.port != -1 && uri.port != 443) return false

        val host = uri.host ?: return false
        if (!hostRegex.matches(host)) return false

        val authority = uri.rawAuthority ?: return false
        val authorityMatches = authority.equals(host, ignoreCase = true) ||
            authority.equals("$host:443", ignoreCase = true)
        if (!authorityMatches) return false

        val normalizedHosts = hosts.orEmpty()

        // A null list never matches, and neither do null entries, entries over 253 characters or
        // entries that fail the pattern.
        return normalizedHosts.any { allowedHost ->
            allowedHost != null &&
                allowedHost.length <= 253 &&
                hostRegex.matches(allowedHost) &&
                allowedHost.equals(host, ignoreCase = true)
        }
    }
}
