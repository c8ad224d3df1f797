package com.ralmedor.edit.draft.utils

import com.bytedance.dreamina.settings.edit.EditorCostOptimizeAbTestSettings
import com.mimenix.config.obtainConfig

object EditorCostOptimizeAbTest {

    /**
     * Reads the settings on every access; nothing is cached here.
     */
    val isCostOptimizeEnabled: Boolean
        get() = obtainConfig<EditorCostOptimizeAbTestSettings>().isV1
}
