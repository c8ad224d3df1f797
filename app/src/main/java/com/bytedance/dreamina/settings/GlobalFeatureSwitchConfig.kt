/*
 * Declares the settings contract that exposes one FeatureConfig under the common_settings group.
 */
package com.bytedance.dreamina.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface GlobalFeatureSwitchConfig: IConfigSetting<FeatureConfig> {
    override val config: FeatureConfig
}
