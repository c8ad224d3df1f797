/*
 * Gson-mapped shape of one brainstorm dimension from the server; every field is nullable with a
 * null default, so absent JSON keys stay null.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.data

import com.google.gson.annotations.SerializedName

data class DramaRemakeBrainstormDimension(
    @SerializedName("dimension_id")
    val dimensionId: String? = null,
    @SerializedName("dimension_name")
    val dimensionName: String? = null,
    @SerializedName("cover_url")
    val coverUrl: String? = null,
    @SerializedName("video_url")
    val videoUrl: String? = null,
    @SerializedName("word_list")
    val wordList: List<DramaRemakeBrainstormWord>? = null,
)
