/*
 * Turns the raw parameters of a homepage launch context into a refresh trigger label: "share",
 * "anchor" or "default". An explicit source kind is checked first, then signs of a shared work,
 * then an anchor app, and the first match wins. Each signal can be spelled in snake or camel case.
 */
package com.bytedance.pippit.homepageimpl.tracking

import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext

object HomepageRefreshTriggerResolver {
    fun resolveRefreshTrigger(context: HomepageLaunchContext): String {
        val params = context.rawParams
        // Lowercased so that values like "Share_Work" still match; any other source kind falls
        // through to the parameter checks below.
        val sourceKind = params.firstNonBlankValue(sourceKindKeys)?.lowercase()


        if (sourceKind == "share_work") {
            return "share"
        }
        if (sourceKind == "anchor") {
            return "anchor"
        }

        // Example: no source kind, item_id "42" and anchor_app set gives "share", because share
        // evidence is checked before the anchor app.
        if (params.hasShareTrigger()) {
            return "share"
        }

        return if (params.hasAnchorApp()) {
            "anchor"
        } else {
            "default"
        }
    }

    private fun Map<String, String>.hasShareTrigger(): Boolean {
        val shareType = firstNonBlankValue(shareTypeKeys)
        return firstNonBlankValue(itemIdKeys).hasValue() ||
               firstNonBlankValue(generateItemIdKeys).hasValue() ||
               "generate_item_share".equals(shareType, ignoreCase = true)
    }

    private fun String?.hasValue(): Boolean {
        return !isNullOrBlank()
    }

    private fun Map<String, String>.hasAnchorApp(): Boolean {
        return firstNonBlankValue(anchorAppKeys).hasValue()
    }

    /**
     * Keys are tried in list order. Whitespace-only values are skipped, and the value returned is
     * trimmed.
     */
    private fun Map<String, String>.firstNonBlankValue(keys: List<String>): String? {
        return keys.firstNotNullOfOrNull { key ->
            this[key]?.trim()?.takeIf(String::isNotEmpty)
        }
    }

    private val sourceKindKeys = listOf("source_kind", "sourceKind")
    private val shareTypeKeys = listOf("share_type", "shareType")
    private val itemIdKeys = listOf("item_id", "itemId", "generate_id", "generateId", "work_id", "workId")
    private val generateItemIdKeys = listOf("generate_item_id", "generateItemId", "item_ids", "itemIds")
    private val anchorAppKeys = listOf("anchor_app", "anchorApp")
}
