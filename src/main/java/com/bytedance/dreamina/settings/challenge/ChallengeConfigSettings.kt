/*
 * Declares a settings contract under "common_settings" whose config yields a nullable
 * ChallengeConfig, implemented by ChallengeConfigSettings$$Impl.
 */
package com.bytedance.dreamina.settings.challenge

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface ChallengeConfigSettings : IConfigSetting<ChallengeConfig> {

    override val config: ChallengeConfig?
}
