/*
 * Maps the preview recreation experiment flag to an image viewer composition profile: enabled
 * gives RECREATION_V1, disabled gives CONTROL.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.ralmedor.imageviewer.ImageViewerCompositionProfile
import com.mimenix.config.obtainConfig

internal object UnifiedAgentPreviewCompositionAssignmentProvider {
    /**
     * Config is read on each call; the cast throws if obtainConfig returns another type.
     */
    fun resolveProfile(): ImageViewerCompositionProfile =
        profileFor(
            (obtainConfig(PippitPreviewRecreationExperimentSettings::class) as PippitPreviewRecreationExperimentConfig).enable,
        )

    fun profileFor(enabled: Boolean): ImageViewerCompositionProfile =
        if (enabled) {
            ImageViewerCompositionProfile.RECREATION_V1
        } else {
            ImageViewerCompositionProfile.CONTROL
        }
}
