/*
 * Supplies shared player UI defaults: a cached accent color, two factories that inflate one brand
 * loading view with different Lottie animations, and a fixed list of speeds.
 */
package com.mimenix.libmedia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.mimenix.infrastructure.base.ModuleCommon

object PlayerContext {

    /**
     * Resolved on first access and then cached, so ModuleCommon must already hold the application
     * by that point.
     */
    val DEFAULT_PLAYER_ACCENT_COLOR: Int by lazy {
        val context = ModuleCommon.instance.application
        ContextCompat.getColor(context, R.color.ColorPrimaryDefault)
    }

    /**
     * Inflates without attaching to the parent, so the caller must add the view itself; if the
     * layout lacks the animation view, the view comes back without an animation.
     */
    val loadViewProvider: (ViewGroup) -> View = {
        LayoutInflater.from(it.context)
            .inflate(R.layout.libmedia_brand_video_load_view, it, false)
            .apply {
                findViewById<LottieAnimationView>(R.id.iv_brand_loading)?.run {
                    setAnimation("lv_loading.json")
                }
            }
    }

    val whiteLoadViewProvider: (ViewGroup) -> View = {
        LayoutInflater.from(it.context)
            .inflate(R.layout.libmedia_brand_video_load_view, it, false)
            .apply {
                findViewById<LottieAnimationView>(R.id.iv_brand_loading)?.run {
                    setAnimation("lv_loading_white.json")
                }
            }
    }

    fun getPlayerSpeeds(): List<PlayerSpeed> {
        return listOf(
            PlayerSpeed.half,
            PlayerSpeed.threeQuarters,
            PlayerSpeed.normal,
            PlayerSpeed.oneAndQuarter,
            PlayerSpeed.oneAndHalf,
            PlayerSpeed.twice,
        )
    }
}
