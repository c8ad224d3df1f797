package com.bytedance.pippit.recorder.config

import com.ss.android.vesdk.VESize

class RecorderConfig {

    var level = 0

    /** level in the form the story recorder calls. */
    fun setMediaType(type: Int) {
        level = type
    }

    /**
     * Only level can change; the preview size always stays 720 by 1280.
     */
    val previewSize = VESize(720, 1280)

    val enabled = true

    val paused = false

    constructor() {
    }
}
