/*
 * Models one challenge entry read from JSON, with a title, description, cover image and size,
 * usage count and related template ids; Gson maps the snake_case keys onto these properties.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key yields an empty string, zero, an empty list or a
 * default cover; useCnt holds the count as text, starting at "0".
 */
@Serializable
data class RawChallengeInfo(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("desc") val desc: String = "",
    @SerializedName("cover_url") val coverUrl: String = "",
    @SerializedName("use_cnt") val useCnt: String = "0",
    @SerializedName("cover_width") val coverWidth: Int = 0,
    @SerializedName("cover_height") val coverHeight: Int = 0,
    @SerializedName("related_template_ids") val relatedTemplateIds: List<String> = listOf(),
    @SerializedName("optimized_cover_url") val optImageUrls: RawOptimizedCoverUrl = RawOptimizedCoverUrl()
)
