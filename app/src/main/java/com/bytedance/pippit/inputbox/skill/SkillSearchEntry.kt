/*
 * Gson-mapped search result entry; its skill_card_info JSON field becomes skill, and every field
 * is nullable.
 */
package com.bytedance.pippit.inputbox.skill

import com.google.gson.annotations.SerializedName

data class SkillSearchEntry(
    @SerializedName("type") val type: String?,
    @SerializedName("cursor") val cursor: String?,
    @SerializedName("skill_card_info") val skill: InputBoxPublicSkillDetail?,
)
