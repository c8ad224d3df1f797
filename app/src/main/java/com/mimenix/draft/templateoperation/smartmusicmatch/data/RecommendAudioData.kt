/*
 * Gson model of one recommendation group, holding a count and its similar audio entries, both
 * nullable.
 */
package com.mimenix.draft.templateoperation.smartmusicmatch.data

import com.google.gson.annotations.SerializedName

data class RecommendAudioData(
    @SerializedName("count") val count: Int? = 0,
    @SerializedName("similar") val similarAudioList: List<RecommendAudioInfo>? = listOf()
)
