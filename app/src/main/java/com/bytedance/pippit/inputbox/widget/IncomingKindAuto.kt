/*
 * Smart-auto flags for overall, video and image use, with an optional mode.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.GenerationMode

data class IncomingKindAuto(
    val isSmartAutoEnabled: Boolean,
    val isVideoSmartAutoEnabled: Boolean,
    val isImageSmartAutoEnabled: Boolean,
    val generationMode: GenerationMode?,
)
