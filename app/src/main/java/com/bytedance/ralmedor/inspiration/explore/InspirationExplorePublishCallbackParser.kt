/*
 * Pulls a publish inspiration ID out of a callback payload that is either a JSONObject or a JSON
 * string, possibly URL-encoded. A string is decoded, parsed by Gson into a map, and parsed again
 * raw if the decoded form fails. Either key spelling is accepted, and a blank value counts as
 * absent.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import org.json.JSONObject

internal object InspirationExplorePublishCallbackParser {
    private val gson = Gson()
    private val mapType = object : TypeToken<Map<String, Any>>() {}.type

    fun extractPublishInspirationId(raw: Any?): String? {
        return when (raw) {
            is JSONObject -> raw.optNonBlank("publish_inspiration_id", "publishInspirationId")
            is String -> parseWithFallback(raw)?.pickNonBlank("publish_inspiration_id", "publishInspirationId")
            else -> null
        }
    }

    // Tries the URL-decoded payload first, then the raw payload if decoding changed it.
    private fun parseWithFallback(raw: String): Map<String, Any?>? {
        // A malformed percent sequence makes decoding throw, so the raw string is used as is.
        val decoded = runCatching { urlDecode(raw) }.getOrDefault(raw)
        // When decoding changed nothing, the raw retry is skipped because it would fail the same
        // way.
        return parseJsonMap(decoded) ?: raw.takeIf { it != decoded }?.let(::parseJsonMap)
    }

    private fun parseJsonMap(raw: String): Map<String, Any?>? {
        return runCatching {
            gson.fromJson<Map<String, Any?>>(raw, mapType)
        }.getOrNull()
    }

    // A literal '+' is kept as '+' instead of being decoded to a space.
    private fun urlDecode(raw: String): String {
        return URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8.name())
    }

    private fun Map<String, Any?>.pickNonBlank(primary: String, fallback: String): String? {
        // The primary key wins when present and non-null; Gson reads JSON numbers as Double here,
        // so 12 comes back as "12.0".
        return (this[primary] ?: this[fallback])?.toString()?.takeIf(String::isNotBlank)
    }

    private fun JSONObject.optNonBlank(primary: String, fallback: String): String? {
        // The fallback is used only when the primary key is absent, so an explicit blank primary
        // yields null.
        return optString(if (has(primary)) primary else fallback).takeIf(String::isNotBlank)
    }
}
