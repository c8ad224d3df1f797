package com.bytedance.dux.lottie

import com.bytedance.dux.drawable.api.DoubleColorInitConfigService

/**
 * Holds the Lottie asset name from the config service, or the default name, and can be reassigned.
 */
object DuxLottieConstant {
    var lottieResName =
        DoubleColorInitConfigService.instance.getLottieRes() ?: "dux_new_double_color_ball_animation.json"
}
