/*
 * Maps a Gson-parsed showcase entry into the domain model and drops entries whose URL does not
 * survive sanitizing.
 */
package com.bytedance.ralmedor.skilldetail

import com.bytedance.pippit.inputbox.skill.sanitizeHttpUrl
import com.google.gson.annotations.SerializedName

internal data class SkillShowcaseDto(
    @SerializedName("type") private val type: String? = null,
    @SerializedName("url") private val url: String? = null,
) {
    fun toShowcase(): SkillShowcase? {
        val safeUrl = sanitizeHttpUrl(url)
        // An empty sanitized URL means the entry cannot be shown, so it becomes null for callers
        // to filter out.
        if (safeUrl.isEmpty()) return null

        val mappedType =
            when ((type ?: "").trim().lowercase()) {
                "video" -> SkillShowcaseType.VIDEO
                "image" -> SkillShowcaseType.IMAGE
                else -> SkillShowcaseType.UNKNOWN
            }

        return SkillShowcase(type = mappedType, url = safeUrl)
    }
}
