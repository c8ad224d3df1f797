/*
 * Extracts a profile secuid from a notification route: the string must parse as a URI with one
 * fixed scheme, host and path, and the first secuid query value is decoded, trimmed and returned
 * only when non-empty; anything else gives null.
 */
package com.ralmedor.host.lynx.module

import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

internal object NotificationProfileRouteAdapter {

    fun parseSecuid(schema: String): String? {
        val uri = runCatching {
            URI(schema)
        }.getOrNull() ?: return null

        if (uri.scheme != "pippit" || uri.host != "main" || uri.path != "/tab/profile") {
            return null
        }

        return findQueryParam(uri.rawQuery, "secuid")
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
    }

    private fun findQueryParam(rawQuery: String?, key: String): String? {
        if (rawQuery.isNullOrBlank()) {
            return null
        }

        // Pairs without '=' or starting with it are skipped; "a=1&secuid=%20ab" yields " ab",
        // which the caller trims to "ab".
        return rawQuery.split("&").firstNotNullOfOrNull { pair ->
            val separator = pair.indexOf('=')
            val currentKey: String?
            val value: String?
            if (separator > 0) {
                currentKey = decodeUrlComponent(pair.substring(0, separator))
                value = decodeUrlComponent(pair.substring(separator + 1))
            } else {
                currentKey = null
                value = null
            }

            value.takeIf { currentKey == key }
        }
    }

    private fun decodeUrlComponent(value: String): String {
        return URLDecoder.decode(value, StandardCharsets.UTF_8.name())
    }
}
