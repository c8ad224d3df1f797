/*
 * Declares the common_settings contract whose config property yields a nullable BetaFeatureConfig.
 */
package com.bytedance.dreamina.settings.feature

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface BetaFeatureConfigSettings : IConfigSetting<BetaFeatureConfig> {

    override val config: BetaFeatureConfig?
}
