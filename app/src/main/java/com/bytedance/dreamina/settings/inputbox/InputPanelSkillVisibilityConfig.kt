/*
 * Describes how a skill is presented, from guide text and media addresses to an optional output
 * genre, mapped from snake_case JSON keys by Gson.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys. For example, coverUrl reads portrait_cover_url,
 * and outputGenre stays null when its key is absent.
 */
data class InputPanelSkillVisibilityConfig(
    @SerializedName("skill_type")
    val skillType: String = "",
    @SerializedName("guide_words")
    val guideWords: String = "",
    @SerializedName("material_guide_words")
    val materialGuideWords: String = "",
    @SerializedName("portrait_cover_url")
    val coverUrl: String = "",
    @SerializedName("image_material_urls")
    val imageMaterialUrls: List<String> = emptyList(),
    @SerializedName("portrait_video_url")
    val videoUrl: String = "",
    @SerializedName("output_genre")
    val outputGenre: Int? = null
)
