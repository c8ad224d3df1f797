/*
 * Serializes a draft's text-to-video settings under the key text_to_video, defaulting when absent.
 */
package com.mimenix.draft.data.template

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TextToVideoDraftInfo(
    @SerialName(value = "text_to_video")
    val textToVideoInfo: TextToVideoInfo = TextToVideoInfo()
)
