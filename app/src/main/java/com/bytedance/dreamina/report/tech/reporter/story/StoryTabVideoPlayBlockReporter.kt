/*
 * Holds one story-tab video play-block event under the name "story_tab_tech_video_play_block",
 * with one verifier that checks its "bmf_open" key as a boolean.
 */
package com.bytedance.dreamina.report.tech.reporter.story

import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class StoryTabVideoPlayBlockReporter(
    @SerializedName("reason") private val reason: String?,
    @SerializedName("is_after_first_frame") private val isAfterFirstFrame: Int,
    @SerializedName("type") private val type: String?,
    @SerializedName("action") private val action: String?,
    @SerializedName("download_speed") private val downloadSpeed: String?,
    @SerializedName("story_id") private val storyId: String,
    @SerializedName("video_size") private val videoSize: Int,
    @SerializedName("video_duration") private val videoDuration: Long,
    @SerializedName("play_bitrate") private val playBitrate: Long,
    @SerializedName("video_resolution") private val videoResolution: String,
    @SerializedName("story_page") private val storyPage: String,
    @SerializedName("net_quality") private val netQuality: Int,
    @SerializedName("bmf_open") private val bmfOpen: Boolean,
    @SerializedName("is_new_player") private val isNewPlayer: Int
) : Reportable("story_tab_tech_video_play_block") {

    /**
     * Builds a fresh one-element list on each call.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        // The verifier is tagged with whatever getEvent() returns, so it stays bound to this
        // reporter's event name.
        return listOf(StoryTabVideoPlayBlockVerifier(getEvent()))
    }
}
