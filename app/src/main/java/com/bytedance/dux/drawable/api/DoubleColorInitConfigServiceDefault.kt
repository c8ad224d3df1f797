/*
 * Supplies fallback double-colour ball settings: two normal colour resources, a 32 ms delay, the
 * default Lottie asset name, no scene list and both switches off.
 */
package com.bytedance.dux.drawable.api

import android.content.Context
import com.bytedance.dux.R

class DoubleColorInitConfigServiceDefault : IDoubleColorInitConfigService {

    override fun getColorRes(): Pair<Int?, Int?> {
        return Pair(
            R.color.dux_double_ball_normal1,
            R.color.dux_double_ball_normal2,
        )
    }

    /**
     * Defers to the interface body, which returns null, so the context-aware lookup never names an
     * asset.
     */
    override fun getLottieRes(context: Context?, type: Int?): String?  = super.getLottieRes(context, type)


    override fun getExpDelayTime(): Long {
        return 32L
    }

    override fun getLottieRes(): String {
        return "dux_new_double_color_ball_animation.json"
    }

    override fun getSupportSceneList(): Array<String>? {
        return null
    }

    override fun isOpenInvalidateDelayExp(): Boolean = false

    override fun isUseNewAnimation(): Boolean {
        return false
    }
}
