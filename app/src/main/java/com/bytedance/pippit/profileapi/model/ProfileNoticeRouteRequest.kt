package com.bytedance.pippit.profileapi.model

import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

data class ProfileNoticeRouteRequest(
    val source: String = "schema",
    val rawParams: Map<String, String> = emptyMap(),
) {
    companion object {
        fun fromUri(schema: String): ProfileNoticeRouteRequest? {
            val parsed = try {
                URI(schema)
            } catch (e: Throwable) {
                return null
            }
            // All three parts must match exactly, so a trailing slash or another host yields null.
            if (parsed.scheme != "pippit" ||
                parsed.host != "main" ||
                parsed.path != "/tab/profile/message"
            ) {
                return null
            }
            val params = parseQuery(parsed.rawQuery)
            return ProfileNoticeRouteRequest(
                source = params.firstNonBlank("source", "enter_from", "page_from") ?: "schema",
                rawParams = params,
            )
        }

        private fun parseQuery(rawQuery: String?): Map<String, String> {
            if (rawQuery.isNullOrBlank()) {
                return emptyMap()
            }
            return rawQuery
                .split("&")
                .mapNotNull { pair ->
                    val separatorIndex = pair.indexOf("=")
                    // Pairs without '=' or with nothing before it, such as "flag" or "=x", are
                    // dropped.
                    if (separatorIndex <= 0) return@mapNotNull null
                    val key = safeDecode(pair.substring(0, separatorIndex)).trim()
                    val value = safeDecode(pair.substring(separatorIndex + 1)).trim()
                    // Duplicate keys keep the last value, since toMap overwrites earlier entries.
                    if (key.isBlank()) null else key to value
                }
                .toMap()
        }

        private fun safeDecode(value: String): String {
            return try {
                URLDecoder.decode(value, StandardCharsets.UTF_8.name())
            } catch (e: Throwable) {
                // A malformed escape such as "%zz" keeps the raw text instead of failing the whole
                // route.
                value
            }
        }

        private fun Map<String, String>.firstNonBlank(vararg keys: String): String? {
            return keys
                .asSequence()
                .mapNotNull { key -> get(key)?.takeIf { it.isNotBlank() } }
                .firstOrNull()
        }
    }
}
