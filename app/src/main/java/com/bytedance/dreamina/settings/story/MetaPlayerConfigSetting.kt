/*
 * Declares the common_settings contract whose config property yields a nullable MetaPlayerConfig.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface MetaPlayerConfigSetting : IConfigSetting<MetaPlayerConfig> {
    override val config: MetaPlayerConfig?
}
