/*
 * Declares the performance_settings entry whose config getter yields a LagOptAddAudioConfig, or
 * null.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

/**
 * DESC：导入音频卡顿优化配置
 */
@Settings(a = "performance_settings")
interface LagOptAddAudioConfigSetting : IConfigSetting<LagOptAddAudioConfig> {
    override val config: LagOptAddAudioConfig?
}
