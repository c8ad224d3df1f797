/*
 * Declares the common_settings contract whose config property returns a MaterialSearchConfig.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
interface MaterialSearchConfigSetting : IConfigSetting<MaterialSearchConfig> {
    override val config: MaterialSearchConfig
}
