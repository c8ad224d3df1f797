/*
 * Holds one report entry that pairs text with video URLs; both fields default to empty when
 * absent.
 */
package com.mimenix.draft.data.template

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TextVideoReportItem(
    var text: String = "",
    @SerialName("video_urls")
    var videoUrls: List<String> = arrayListOf()
)
