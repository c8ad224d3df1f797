package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.inspiration.entity.InspirationUsedSkill
import com.bytedance.ralmedor.inspiration.entity.InteractInfo
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import org.json.JSONException
import org.json.JSONObject

/**
 * Returns null for blank input, malformed JSON, no used_skill object, or a blank skill_id or
 * display_name; icon and inspiration id fall back to "".
 */
fun parseUsedSkill(usedSkillJson: String?): InspirationUsedSkill? {
    if (usedSkillJson.isNullOrBlank()) return null
    val usedSkillObj = try {
        JSONObject(usedSkillJson).optJSONObject("used_skill")
    } catch (e: JSONException) {
        null
    } ?: return null

    return InspirationUsedSkill(
        skillId = usedSkillObj.optNonBlankString("skill_id") ?: return null,
        displayName = usedSkillObj.optNonBlankString("display_name") ?: return null,
        iconUrl = usedSkillObj.optNonBlankString("icon_url").orEmpty(),
        inspirationId = usedSkillObj.optNonBlankString("inspiration_id").orEmpty(),
    )
}

fun InspirationItem.toInteractInfo(): InteractInfo {
    return InteractInfo(
        likeCount = interactInfo?.likesCount ?: 0L,
        isLiked = interactInfo?.isLike ?: false,
        useCount = interactInfo?.useCount,
    )
}

/**
 * isNull is true for both an absent key and a JSON null, so optString never returns the text
 * "null"; whitespace-only values count as missing.
 */
private fun JSONObject.optNonBlankString(key: String): String? {
    if (isNull(key)) return null
    return optString(key).trim().takeIf { it.isNotEmpty() }
}
