/*
 * Cleans a history title by trimming it and turning blank into null. When the text starts like a
 * JSON object, it pulls out the "title" field, first with a JSON parser and then with a regex if
 * parsing fails or yields blank. If neither finds a title, the trimmed input is returned
 * unchanged.
 */
package com.ralmedor.main.history.product

import org.json.JSONObject

internal object ProductHistoryTitleNormalizer {

    /**
     * Captures the quoted value after "title", allowing escaped characters inside it; the captured
     * text keeps those escapes as written.
     */
    private val TITLE_PATTERN = Regex("\"title\"\\s*:\\s*\"((?:\\\\.|[^\"\\\\])*)\"")

    fun normalize(title: String?): String? {
        val trimmed = title?.trim()?.ifEmpty { null } ?: return null
        if (!trimmed.startsWith("{")) return trimmed
        return extractTitleFromPayload(trimmed) ?: trimmed
    }

    private fun extractTitleFromPayload(payload: String): String? {
        return runCatching { JSONObject(payload).optString("title", "").trim() }
            .getOrNull()
            ?.takeIf { it.isNotBlank() }
            ?: TITLE_PATTERN.find(payload)
                ?.groupValues
                ?.getOrNull(1)
                ?.trim()
                ?.takeIf { it.isNotBlank() }
    }
}
