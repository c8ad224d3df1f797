/*
 * Declares, under the common_settings annotation, settings that expose an
 * ImageGenAgentExperimentConfig through config.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
public interface ImageGenAgentExperimentSettings : IConfigSetting<ImageGenAgentExperimentConfig> {
    override val config: ImageGenAgentExperimentConfig?
}
