/*
 * Response model holding recommendation groups under recommend_music; the list is nullable, so
 * callers must check it.
 */
package com.mimenix.draft.templateoperation.smartmusicmatch.data

import com.google.gson.annotations.SerializedName

data class SmartMusicMatchResponseData(
    @SerializedName("recommend_music") val recommendList: List<RecommendAudioData>? = listOf()
)
