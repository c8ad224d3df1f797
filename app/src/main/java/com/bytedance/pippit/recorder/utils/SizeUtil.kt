/*
 * Chooses the camera preview size, with an explicit size in the config overriding the ratio-based
 * defaults.
 */
package com.bytedance.pippit.recorder.utils

import com.bytedance.pippit.recorder.config.CameraDeviceConfig
import com.ss.android.vesdk.VEPreviewRadio
import com.ss.android.vesdk.VESize

object SizeUtil {
    fun getPreviewSize(
        config: CameraDeviceConfig,
        isHighDefinition: Boolean
    ): VESize {
        val previewSize = config.previewSize
        val previewRadio = config.previewRadio
        if (previewSize != null) {
            return previewSize
        }
        // For example, RADIO_3_4 with high definition gives 1080x1440, which is a 3:4 shape.
        return when (previewRadio) {
            VEPreviewRadio.RADIO_9_16 -> {
                if (isHighDefinition) VESize(1080, 1920) else VESize(720, 1280)
            }
            // Round, square and 3:4 previews share the same 3:4 sizes.
            VEPreviewRadio.RADIO_ROUND,
            VEPreviewRadio.RADIO_1_1,
            VEPreviewRadio.RADIO_3_4 -> {
                if (isHighDefinition) VESize(1080, 1440) else VESize(720, 960)
            }
            else -> VESize(720, 1280)
        }
    }
}
