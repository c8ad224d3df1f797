package com.bytedance.pippit.inputbox.skill

import com.google.gson.annotations.SerializedName

/**
 * What a store skill shows: its guide words, type, cover (with a fallback), sample media, output
 * genre and the creator it was made with. Every field may be absent.
 */
data class InputBoxSkillStoreVisibility(
    @SerializedName("guide_words")
    val guideWords: String? = null,
    @SerializedName("skill_type")
    val skillType: String? = null,
    @SerializedName("material_guide_words")
    val materialGuideWords: String? = null,
    @SerializedName("cover_url")
    val coverUrl: String? = null,
    @SerializedName("fallback_cover_url")
    val fallbackCoverUrl: String? = null,
    @SerializedName("image_material_urls")
    val imageMaterialUrls: List<String>? = null,
    @SerializedName("video_url")
    val videoUrl: String? = null,
    @SerializedName("output_genre")
    val outputGenre: Int? = null,
    @SerializedName("collaborate_ugc_name")
    val collaborateUgcName: String? = null,
)
