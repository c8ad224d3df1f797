/*
 * Gson model of one input track, identified by uri and duration, with empty and zero defaults.
 */
package com.mimenix.draft.templateoperation.smartmusicmatch.data

import com.google.gson.annotations.SerializedName

data class UnauthenticatedAudioInfo(@SerializedName("uri") val uri: String = "", @SerializedName("duration") val duration: Long = 0L)
