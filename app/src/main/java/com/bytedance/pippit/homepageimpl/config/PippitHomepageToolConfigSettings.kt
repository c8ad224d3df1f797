/*
 * Declares a common_settings entry whose config property yields the homepage tool configuration.
 */
package com.bytedance.pippit.homepageimpl.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PippitHomepageToolConfigSettings : IConfigSetting<PippitHomepageToolConfig> {
    override val config: PippitHomepageToolConfig
}
