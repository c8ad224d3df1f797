/*
 * Declares the contract RatioSyncMemorySettings$$Impl fulfils; its config getter yields
 * RatioSyncMemoryConfig under @Settings common_settings.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface RatioSyncMemorySettings: IConfigSetting<RatioSyncMemoryConfig> {
    // 获取单例配置
    override val config: RatioSyncMemoryConfig?
}
