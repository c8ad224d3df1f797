/*
 * Gson wrapper for the "skill_detail" field; detail stays null when the field is absent.
 */
package com.bytedance.ralmedor.skilldetail

import com.google.gson.annotations.SerializedName

internal data class SkillDetailData(
    @SerializedName("skill_detail") val detail: SkillDetailDto? = null,
)
