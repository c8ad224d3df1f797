/*
 * Declares the common_settings contract whose config property returns the cover sample
 * configuration.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
interface MaterialTechCoverSampleConfigSettings : IConfigSetting<MaterialTechCoverSampleConfig> {
    override val config: MaterialTechCoverSampleConfig
}
