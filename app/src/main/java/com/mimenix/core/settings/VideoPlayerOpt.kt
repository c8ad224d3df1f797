package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

/**
 * Settings "lv_ab_test_video_player_opt" (player strategy experiment); off unless the server turns it on.
 */
data class VideoPlayerOpt(
    @SerializedName("enable")
    private val enabled: Boolean = false
) : IDefaultValueProvider<VideoPlayerOpt> {
    fun enable(): Boolean = enabled

    override fun create(): VideoPlayerOpt {
        return VideoPlayerOpt()
    }
}
