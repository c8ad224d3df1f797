/*
 * Declares the settings contract, grouped under "common_settings", exposing one nullable
 * PippitArtifactPreviewToolsExperimentConfig through IConfigSetting.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PippitArtifactPreviewToolsExperimentSettings : IConfigSetting<PippitArtifactPreviewToolsExperimentConfig> {
    override val config: PippitArtifactPreviewToolsExperimentConfig?
}
