/*
 * Declares the settings contract whose config getter PreReviewConfigSettings$$Impl implements,
 * annotated @Settings with common_settings.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PreReviewConfigSettings: IConfigSetting<PreReviewConfig> {
    // 获取单例配置
    override val config: PreReviewConfig?
}
