/*
 * Holds one story-tab video quality event under "story_tab_tech_video_play_quality". Loading and
 * playback are each reported as a last or current figure beside a running sum and a count. A
 * single boolean verifier covers "bmf_open".
 */
package com.bytedance.dreamina.report.tech.reporter.story

import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * storyId is nullable here, while the block and prepare reporters require it. lastLoadingCost sits
 * beside sumLoadingCost and loadingCount, and playerDuration sits beside sumPlayerDuration and
 * playerCount.
 */
data class StoryTabVideoPlayQualityReporter(
    @SerializedName("status") private val status: String,
    @SerializedName("last_loading_cost") private val lastLoadingCost: Long,
    @SerializedName("sum_loading_cost") private val sumLoadingCost: Long,
    @SerializedName("loading_count") private val loadingCount: Int,
    @SerializedName("player_duration") private val playerDuration: Long,
    @SerializedName("player_count") private val playerCount: Int,
    @SerializedName("download_speed") private val downloadSpeed: String?,
    @SerializedName("story_id") private val storyId: String?,
    @SerializedName("video_size") private val videoSize: Int,
    @SerializedName("video_duration") private val videoDuration: Long,
    @SerializedName("play_bitrate") private val playBitrate: Long,
    @SerializedName("video_resolution") private val videoResolution: String,
    @SerializedName("story_page") private val storyPage: String,
    @SerializedName("net_quality") private val netQuality: Int,
    @SerializedName("bmf_open") private val bmfOpen: Boolean,
    @SerializedName("sum_player_duration") private val sumPlayerDuration: Long,
    @SerializedName("is_new_player") private val isNewPlayer: Int
) : Reportable("story_tab_tech_video_play_quality") {

    /**
     * Like the other reporters, returns a new one-verifier list on each call.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        // The verifier takes its event string from getEvent().
        return listOf(StoryTabVideoPlayQualityVerifier(getEvent()))
    }
}
