/*
 * Gson model of one recommended track, mapping JSON url and duration with empty and zero defaults.
 */
package com.mimenix.draft.templateoperation.smartmusicmatch.data

import com.google.gson.annotations.SerializedName

data class RecommendAudioInfo(@SerializedName("url") val url: String = "", @SerializedName("duration") val duration: Long = 0L)
