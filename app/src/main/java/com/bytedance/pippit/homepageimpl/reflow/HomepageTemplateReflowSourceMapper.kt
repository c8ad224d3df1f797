/*
 * Derives a template id from a reflow input's raw parameters. It returns a patch holding only a
 * template_id entry, or the empty patch when no id is found. Sources are tried in a fixed order:
 * direct id keys, an id embedded in template-info text, a sample script id, and finally an item
 * list indexed by position, which is used only for inspiration sources.
 */
package com.bytedance.pippit.homepageimpl.reflow

internal object HomepageTemplateReflowSourceMapper : HomepageReflowSourceMapper {

    private val inspirationKeys = listOf(
        "inspiration_id",
        "inspirationId",
        "template_id",
        "templateId",
    )
    private val templateInfoKeys = listOf(
        "template_info",
        "templateInfo",
    )
    private val sampleScriptKeys = listOf(
        "sample_drama_script_id",
        "sampleDramaScriptId",
    )
    private val itemIdKeys = listOf(
        "itemIds",
        "item_ids",
    )
    private val positionKeys = listOf("position")
    private val shareFromKeys = listOf(
        "share_from",
        "shareFrom",
    )
    private val pageTokenKeys = listOf(
        "pageToken",
        "page_token",
        "inspirationPoolId",
        "inspiration_pool_id",
        "reportParams.pageFrom",
        "report_params.page_from",
    )
    private val templateIdPatterns = listOf(
        Regex("\"template_id\"\\s*:\\s*\"([^\"]+)\""),
        Regex("\"templateId\"\\s*:\\s*\"([^\"]+)\""),
    )

    /**
     * Keys are tried in list order. Values are trimmed, so a whitespace-only value is skipped just
     * like a missing one.
     */
    private fun firstNonBlankValue(
        map: Map<String, String>,
        keys: List<String>,
    ): String? {
        keys.forEach { key ->
            val value = map[key]?.trim()
            if (!value.isNullOrEmpty()) return value
        }
        return null
    }

    private fun isInspirationSource(map: Map<String, String>): Boolean {
        // A source counts as inspiration when share_from equals inspiration ignoring case, or when
        // any page-token key has a value.
        return firstNonBlankValue(map, shareFromKeys).equals("inspiration", ignoreCase = true) ||
            firstNonBlankValue(map, pageTokenKeys) != null
    }

    private fun extractTemplateIdFromText(text: String?): String? {
        val normalized = text?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        // Only quoted string values are captured: "templateId": "abc" yields abc, but an unquoted
        // number does not match.
        templateIdPatterns.forEach { pattern ->
            val value = pattern.find(normalized)?.groupValues?.getOrNull(1)?.takeIf { it.isNotBlank() }
            if (value != null) return value
        }
        return null
    }

    private fun resolveTemplateIdFromItems(map: Map<String, String>): String? {
        if (!isInspirationSource(map)) return null
        val itemIds = firstNonBlankValue(map, itemIdKeys)
            ?.split(",")
            ?.mapNotNull { it.trim().takeIf { id -> id.isNotEmpty() } }
            .orEmpty()
        if (itemIds.isEmpty()) return null
        val positionRaw = firstNonBlankValue(map, positionKeys)
        // Position may be fractional text, and "1.9" gives index 1. Non-numeric or missing text
        // falls back to 0. Example: item ids "a, b,,c" become [a, b, c]; position 1 picks b, and
        // position 7 or -1 picks c.
        val index = positionRaw?.toDoubleOrNull()?.toInt() ?: 0
        return itemIds.getOrNull(index) ?: itemIds.last()
    }

    override fun map(input: HomepageReflowSourceInput): HomepageReflowPatch {
        val params = input.rawParams
        // The first non-null result wins. A later key set is read only when every earlier one
        // yields nothing.
        val templateId = firstNonBlankValue(params, inspirationKeys)
            ?: extractTemplateIdFromText(firstNonBlankValue(params, templateInfoKeys))
            ?: firstNonBlankValue(params, sampleScriptKeys)
            ?: resolveTemplateIdFromItems(params)
            ?: return HomepageReflowPatch.empty

        return HomepageReflowPatch(
            rawParams = mapOf("template_id" to templateId),
        )
    }
}
