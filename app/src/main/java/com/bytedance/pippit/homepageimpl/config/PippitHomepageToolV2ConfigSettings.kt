/*
 * Declares the common_settings contract that exposes a non-null homepage tool configuration
 * through config.
 */
package com.bytedance.pippit.homepageimpl.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PippitHomepageToolV2ConfigSettings : IConfigSetting<PippitHomepageToolV2Config> {
    override val config: PippitHomepageToolV2Config
}
