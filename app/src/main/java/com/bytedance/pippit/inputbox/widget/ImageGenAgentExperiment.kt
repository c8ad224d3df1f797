/*
 * Enables the image-generation agent experiment only in image mode and only for config group V1.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.dreamina.settings.inputbox.ImageGenAgentExperimentConfig
import com.bytedance.dreamina.settings.inputbox.ImageGenAgentExperimentSettings
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.mimenix.config.obtainConfig

object ImageGenAgentExperiment {
    fun isEnabled(mode: GenerationMode): Boolean {
        // The mode is checked first, so config is read only in image mode.
        if (mode != GenerationMode.IMAGE_GEN) {
            return false
        }
        return (obtainConfig(ImageGenAgentExperimentSettings::class) as ImageGenAgentExperimentConfig)
            .isGroupV1()
    }
}
