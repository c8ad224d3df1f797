/*
 * Turns an item's template specialSetting and runtime businessData JSON strings into a
 * TheaterRuntimePayload. For link ids and the fork and tail flags, the business data takes
 * priority over the template. can_fork and drama_summary are read from business data only.
 * Malformed or blank JSON is treated as absent, so the affected fields fall back to null.
 */
package com.bytedance.dreamina.storyimpl.util

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.model.TheaterPromptContext
import org.json.JSONObject

object InspirationTheaterRuntimeParser {

    private fun parseJsonObject(raw: String?): JSONObject? {
        if (raw.isNullOrBlank()) return null
        return runCatching { JSONObject(raw) }.getOrNull()
    }

    fun parsePayload(item: InspirationItem?): TheaterRuntimePayload {
        // Returns the payload's constructor defaults when the item is null.
        if (item == null) return TheaterRuntimePayload()
        val template = parseJsonObject(item.templateInfo?.specialSetting)
        val business = parseJsonObject(item.runtimeCustomData?.businessData)
        val dramaSummary = business?.optJSONObject("drama_summary")
        // This one value feeds both promptContext.isEnd and payload.isTailNode, so the two always
        // agree.
        val runtimeEnding = optBooleanFlag(business, "is_tail_node", "isTailNode")
            ?: optBooleanFlag(template, "is_tail_node", "isTailNode")
        // Each link id uses the business value if it is non-empty, otherwise the template value if
        // non-empty, otherwise null.
        val promptContext = TheaterPromptContext(
            sugLinkId = business.optStringField("drama_sug_link_id").takeIf { it.isNotEmpty() }
                ?: template.optStringField("drama_sug_link_id").takeIf { it.isNotEmpty() },
            summaryLinkId = business.optStringField("drama_summary_link_id")
                .takeIf { it.isNotEmpty() } ?: template.optStringField("drama_summary_link_id")
                .takeIf { it.isNotEmpty() },
            endingHookLinkId = business.optStringField("drama_ending_hook_link_id")
                .takeIf { it.isNotEmpty() } ?: template.optStringField("drama_ending_hook_link_id")
                .takeIf { it.isNotEmpty() },
            summaryTitle = dramaSummary?.optStringField("title")?.takeIf { it.isNotEmpty() },
            summaryRaw = dramaSummary?.toString(),
            inspirationId = item.inspirationID?.takeIf { it.isNotBlank() },
            isEnd = runtimeEnding
        )
        return TheaterRuntimePayload(
            promptContext = promptContext,
            isForkNode = optBooleanFlag(business, "is_fork_node", "isForkNode")
                ?: optBooleanFlag(template, "is_fork_node", "isForkNode"),
            isTailNode = runtimeEnding,
            canFork = optBooleanFlag(business, "can_fork")
        )
    }

    private fun JSONObject?.optStringField(key: String): String {
        // A missing object or key, or a blank string, is normalised to an empty string.
        return this?.optString(key).orEmpty().takeIf { it.isNotBlank() }.orEmpty()
    }

    /**
     * Keys are tried in order, and the first recognisable value wins. Numbers are truncated with
     * toInt, so 0.5 gives false. Strings are trimmed and compared ignoring case. For example,
     * {"is_tail_node":"yes","isTailNode":1} skips "yes" and returns true from the value 1.
     */
    private fun optBooleanFlag(root: JSONObject?, vararg keys: String): Boolean? {
        if (root == null) return null
        keys.forEach { key ->
            val value = root.opt(key) ?: return@forEach
            // A JSON null or an array or object matches no branch, so the next key is tried.
            when (value) {
                is Boolean -> return value
                is Number -> return value.toInt() != 0
                is String -> {
                    when (value.trim().lowercase()) {
                        "true", "1" -> return true
                        "false", "0" -> return false
                    }
                }
            }
        }
        // Reached when no key gives a usable value, so callers see null rather than false.
        return null
    }
}
