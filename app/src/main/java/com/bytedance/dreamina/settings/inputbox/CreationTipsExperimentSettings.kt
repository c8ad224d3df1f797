/*
 * Declares the settings contract that CreationTipsExperimentSettings$$Impl fulfils, exposing a
 * nullable CreationTipsExperimentConfig as config.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface CreationTipsExperimentSettings : IConfigSetting<CreationTipsExperimentConfig> {

    override val config: CreationTipsExperimentConfig?
}
