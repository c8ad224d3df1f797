package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider

/**
 * Settings "lv_video_player_config" (player configuration); no field of it is read yet.
 */
class VideoPlayerConfig : IDefaultValueProvider<VideoPlayerConfig> {
    override fun create(): VideoPlayerConfig {
        return VideoPlayerConfig()
    }
}
