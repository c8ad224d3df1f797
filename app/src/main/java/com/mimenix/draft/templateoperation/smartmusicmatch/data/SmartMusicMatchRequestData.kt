/*
 * Request model wrapping the submitted audio list under the JSON key music, empty by default.
 */
package com.mimenix.draft.templateoperation.smartmusicmatch.data

import com.google.gson.annotations.SerializedName

data class SmartMusicMatchRequestData(@SerializedName("music") val musicList: List<UnauthenticatedAudioInfo> = listOf())
