package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider

/**
 * Settings "ab_test_video_player_native_mdl" (native media-loader experiment); no field of it is read yet.
 */
class VideoNativeMdlConfig : IDefaultValueProvider<VideoNativeMdlConfig> {
    override fun create(): VideoNativeMdlConfig {
        return VideoNativeMdlConfig()
    }
}
