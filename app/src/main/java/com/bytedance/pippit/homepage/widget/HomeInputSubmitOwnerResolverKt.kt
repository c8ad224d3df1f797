/*
 * True only when mode is IMAGE_GEN and the image-gen agent experiment reports enabled; other modes
 * skip the experiment check.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.widget.ImageGenAgentExperiment

internal fun shouldUseImageGenAgent(mode: HomeSubmitGenerationMode): Boolean {
    if (mode != HomeSubmitGenerationMode.IMAGE_GEN) {
        return false
    }
    return ImageGenAgentExperiment.isEnabled(GenerationMode.IMAGE_GEN)
}
