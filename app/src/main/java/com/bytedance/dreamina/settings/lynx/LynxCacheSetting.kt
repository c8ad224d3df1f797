/*
 * Settings contract in the common_settings group that exposes per-channel Lynx configs and nested
 * bundle configs as nullable maps.
 */
package com.bytedance.dreamina.settings.lynx

import com.bytedance.news.common.settings.api.annotation.ISettings
import com.bytedance.news.common.settings.api.annotation.Settings

/**
 * 缓存Lynx各项缓存数据
 */
@Settings(a = "common_settings")
interface LynxCacheSetting : ISettings {
    fun getChannelConfig(): Map<String, ChannelConfig>?

    fun getBundleConfig(): Map<String, Map<String, BundleConfig>>?
}
