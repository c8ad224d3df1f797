package com.ss.android.metaplayer.settings

import com.bytedance.news.common.settings.api.annotation.ISettings
import com.bytedance.news.common.settings.api.annotation.Settings

/**
 * The video SDK's settings, delivered under "meta_video_sdk_settings"; null until settings have
 * been fetched once.
 */
@Settings(a = "meta_video_sdk_settings")
interface MetaVideoSDKSettings : ISettings {
    val metaVideoSdkSettings: MetaVideoSDKSettingsImpl?
}
