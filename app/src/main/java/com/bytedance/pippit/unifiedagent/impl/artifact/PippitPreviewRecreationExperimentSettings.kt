/*
 * Declares the settings contract whose config property returns the preview recreation experiment
 * config; the $$Impl class implements it.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PippitPreviewRecreationExperimentSettings : IConfigSetting<PippitPreviewRecreationExperimentConfig> {

    override val config: PippitPreviewRecreationExperimentConfig?
}
