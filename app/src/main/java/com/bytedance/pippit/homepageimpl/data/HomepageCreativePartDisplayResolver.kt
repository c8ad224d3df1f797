/*
 * Chooses the text to show for a homepage creative from its parts. Parts are ordered by sequence,
 * and hidden or thought parts are skipped. The first plain-text part or prompt-data part that
 * yields non-blank text wins.
 */
package com.bytedance.pippit.homepageimpl.data

import com.google.gson.JsonParser
import java.util.Locale

object HomepageCreativePartDisplayResolver {
    private val allowedPlainTypes = setOf("text/plain", "plain/text")

    /**
     * Parts without a sequence sort last, and ties keep input order; e.g. sequences [2, null, 1]
     * become [1, 2, null].
     */
    fun sortParts(parts: List<HomepageRemoteCreativePart>): List<HomepageRemoteCreativePart> {
        return parts.withIndex()
            .sortedWith(
                compareBy<IndexedValue<HomepageRemoteCreativePart>> { it.value.sequence ?: Int.MAX_VALUE }
                    .thenBy { it.index },
            )
            .map { it.value }
    }

    fun resolveDisplayText(parts: List<HomepageRemoteCreativePart>?): String? {
        // A null list yields null, and a part that maps to null falls through to the next one.
        return sortParts(parts.orEmpty()).firstNotNullOfOrNull { part ->
            if (part.hidden == true || part.isThought == true) {
                return@firstNotNullOfOrNull null
            }
            // Matching ignores case only, so "TEXT" matches but " text" does not.
            val type = normalizeLowercase(part.type)
            val subType = normalizeLowercase(part.subType)
            when {
                type == "text" && subType in allowedPlainTypes -> trimToNull(part.data)
                type == "data" && subType == "biz/x_data_prompt_text" -> extractContent(part.data)
                else -> null
            }
        }
    }

    private fun normalizeLowercase(value: String?): String? {
        return trimToNull(value)?.lowercase(Locale.ROOT)
    }

    private fun trimToNull(value: String?): String? {
        // Returns the value as-is when it has non-whitespace; it does not trim.
        return value?.takeIf { it.isNotBlank() }
    }

    private fun extractContent(rawData: String?): String? {
        val dataText = trimToNull(rawData) ?: return null
        // Malformed JSON, a non-object root, or a missing or non-primitive "content" yields null
        // instead of throwing.
        return runCatching {
            val parsed = JsonParser.parseString(dataText)
            if (!parsed.isJsonObject) {
                return@runCatching null
            }
            val content = parsed.asJsonObject.get("content")
            content?.takeIf { it.isJsonPrimitive }?.asString?.let(::trimToNull)
        }.getOrNull()
    }
}
