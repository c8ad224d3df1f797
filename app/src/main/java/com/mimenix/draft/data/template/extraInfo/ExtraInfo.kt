/*
 * Bundles two serializable template sections, track info and text-to-video info, stored under
 * snake_case JSON keys.
 */
package com.mimenix.draft.data.template.extraInfo

import com.mimenix.draft.data.template.TemplateData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExtraInfo(
    @SerialName("track_info")
    var trackInfo: TrackInfo = TrackInfo(),

    @SerialName("text_to_video")
    var textToVideo: ArticleVideoInfo = ArticleVideoInfo()
): TemplateData() {

    /**
     * Builds a new ExtraInfo from each section's own copy() result rather than reusing the current
     * section objects.
     */
    fun copy(): ExtraInfo {

        return ExtraInfo(this.trackInfo.copy(), this.textToVideo.copy())
    }
}
