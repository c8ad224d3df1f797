/*
 * Resolves skill IDs and topic card fields for an inspiration item, reading typed fields first and
 * falling back to a JSON string stored in the template's special setting. Every lookup trims its
 * candidates and takes the first non-empty one, so a blank value never beats a later source. The
 * special setting is parsed again on each call, and a malformed string simply gives no fallback.
 */
package com.bytedance.ralmedor.inspiration.service

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationType
import org.json.JSONObject

object InspirationBusinessCardPayloadResolver {

    /**
     * Example: ("  ", null, " a ") gives "a"; all blank or null gives null.
     */
    private fun firstNonBlank(vararg candidates: String?): String? {
        return candidates.firstNotNullOfOrNull { candidate ->
            candidate?.trim()?.takeIf { it.isNotEmpty() }
        }
    }

    private fun parseSpecialSetting(item: InspirationDetailItem): JSONObject? {
        val specialSetting = item.originItem
            ?.templateInfo
            ?.specialSetting
            ?.takeIf { it.isNotBlank() }
            ?: return null
        // Invalid JSON gives null instead of throwing, so callers treat it like an absent setting.
        return runCatching { JSONObject(specialSetting) }.getOrNull()
    }

    fun resolveSkillUseId(item: InspirationDetailItem): String? {
        // Non-skill items get null; the type comparison ignores case.
        if (!item.inspirationType.equals(InspirationType.SKILL.value, ignoreCase = true)) {
            return null
        }
        // Prefers the ID in the use payload, then falls back to resolveSkillId, which in turn
        // falls back to the "skill_id" setting.
        return item.originItem?.skillCardInfo?.usePayload?.skillID?.trim()?.takeIf { it.isNotEmpty() }
            ?: resolveSkillId(item)
    }

    fun resolveSkillId(item: InspirationDetailItem): String? {
        if (!item.inspirationType.equals(InspirationType.SKILL.value, ignoreCase = true)) {
            return null
        }
        item.originItem?.skillCardInfo?.skillID?.trim()?.takeIf { it.isNotEmpty() }?.let {
            return it
        }
        return parseSpecialSetting(item)?.optNonBlankString("skill_id")
    }

    fun buildTopicPayload(item: InspirationDetailItem): InspirationTopicPayload? {
        val originItem = item.originItem
        val nestTopicCardInfo = originItem?.nestTopicCardInfo
        val specialSetting = parseSpecialSetting(item)
        // A topic payload cannot exist without a prompt, so no non-blank prompt source means no
        // payload at all.
        val prompt = firstNonBlank(
            nestTopicCardInfo?.prompt,
            originItem?.templateInfo?.prompt,
            originItem?.prompt,
            item.promptText
        ) ?: return null

        return InspirationTopicPayload(
            prompt = prompt,
            coverUrl = firstNonBlank(
                nestTopicCardInfo?.coverURL,
                specialSetting?.optNonBlankString("topic_cover_url", "cover_url"),
                originItem?.coverInfo?.compressedCoverImageURL,
                originItem?.coverInfo?.coverImageURL,
                item.imageItem?.imageUrl,
                item.videoItem?.coverUrl
            ),
            tagName = firstNonBlank(
                nestTopicCardInfo?.tagName,
                specialSetting?.optNonBlankString("topic_tag_name", "tag_name")
            ),
            subtitle = firstNonBlank(
                nestTopicCardInfo?.subtitle,
                specialSetting?.optNonBlankString("topic_subtitle", "subtitle")
            ),
            source = firstNonBlank(
                nestTopicCardInfo?.source,
                specialSetting?.optNonBlankString("topic_source", "source")
            ),
            actionType = firstNonBlank(
                nestTopicCardInfo?.actionType,
                specialSetting?.optNonBlankString("topic_action_type", "action_type")
            ),
            agentExecutionMode = firstNonBlank(
                nestTopicCardInfo?.agentExecutionMode,
                specialSetting?.optNonBlankString("topic_agent_execution_mode", "agent_execution_mode")
            )
        )
    }

    private fun JSONObject.optNonBlankString(vararg keys: String): String? {
        return keys.firstNotNullOfOrNull { key ->
            if (isNull(key)) {
                null
            } else {
                optString(key).trim().takeIf { it.isNotEmpty() }
            }
        }
    }
}
