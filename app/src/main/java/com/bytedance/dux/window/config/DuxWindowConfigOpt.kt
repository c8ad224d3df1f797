/*
 * Answers three window settings: when DuxConfig.isPadAdaptEnabled is set they are forced to true,
 * 300 * 1000 and true; otherwise the private values false, 0 and false are returned.
 */
package com.bytedance.dux.window.config

import com.bytedance.dux.common.DuxConfig

object DuxWindowConfigOpt {

    private var optEnabled: Boolean = false
    private var optDuration: Int = 0
    private var optFlagEnabled: Boolean = false

    fun isEnabled() = if (DuxConfig.isPadAdaptEnabled) {
        true
    } else {
        optEnabled
    }

    fun getDuration() = if (DuxConfig.isPadAdaptEnabled) {
        300 * 1000
    } else {
        optDuration
    }

    fun isFlagEnabled() = if (DuxConfig.isPadAdaptEnabled) {
        true
    } else {
        optFlagEnabled
    }

}
