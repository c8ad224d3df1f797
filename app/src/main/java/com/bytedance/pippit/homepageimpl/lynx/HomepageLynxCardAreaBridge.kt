/*
 * Reads optional trimmed strings and non-negative whole numbers from JSONObject fields, and
 * rewrites matching detail-page URIs so they carry a fixed detail_entry_source query value.
 */
package com.bytedance.pippit.homepageimpl.lynx

import org.json.JSONObject
import java.net.URI

fun JSONObject.optTrimmedString(name: String): String? {
    return (this.opt(name) as? String)?.trim()?.takeIf { it.isNotBlank() }
}

/**
 * Accepts any finite, non-negative, integral Number, so 3.0 gives 3, but 2.5, -1 or a numeric
 * string give null.
 */
fun JSONObject.optWholeLong(name: String): Long? {
    val number = this.opt(name) as? Number ?: return null
    val value = number.toDouble()
    if (!value.isFinite() || value < 0 || value % 1.0 != 0.0) {
        return null
    }
    return value.toLong()
}

/**
 * For pippit inspiration/challenge detail schemas, replaces any existing
 * `detail_entry_source` query parameter with the homepage recommendation source.
 * Other schemas are returned unchanged.
 */
fun normalize(schema: String): String {
    val uri = runCatching { URI(schema) }.getOrNull() ?: return schema
    if (uri.scheme != "pippit" ||
        uri.host !in setOf("main", "ralmedor") ||
        uri.path !in setOf("/inspiration_detail", "/challenge_detail")
    ) {
        return schema
    }

    // Drops empty pairs and every existing detail_entry_source pair, then appends the new pair
    // last, so a=1&detail_entry_source=x keeps a=1 first.
    val nextQuery = uri.rawQuery
        .orEmpty()
        .split('&')
        .filter { pair ->
            pair.isNotEmpty() && pair.substringBefore('=') != "detail_entry_source"
        } + "detail_entry_source=homepage_recommendation"
    // Keeps the original text before '?' or '#', so the scheme, host and path keep their encoding.
    val rawPath = schema.substringBefore('#').substringBefore('?')
    return buildString {
        append(rawPath)
        append('?')
        append(nextQuery.joinToString("&"))
        uri.rawFragment?.let {
            append('#')
            append(it)
        }
    }
}
