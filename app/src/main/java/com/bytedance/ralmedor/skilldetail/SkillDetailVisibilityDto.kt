/*
 * Gson maps material_guide_words into an optional text field.
 */
package com.bytedance.ralmedor.skilldetail

import com.google.gson.annotations.SerializedName

internal data class SkillDetailVisibilityDto(
    @SerializedName("material_guide_words")
    val materialGuideWords: String? = null
)
