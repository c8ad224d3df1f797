/*
 * Plays a Lottie animation of the double-colour ball on a loop, driven by the IDoubleColorBall
 * start and stop calls. Construction loads the asset named in DuxLottieConstant.lottieResName with
 * infinite reverse repeats. Attaching to a window may swap in the asset given by the config
 * service and switch to restart repeats, and detaching stops playback. The animationStarted flag
 * keeps repeated start calls from replaying until stop clears it.
 */
package com.bytedance.dux.drawable

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bytedance.dux.drawable.api.DoubleColorInitConfigService
import com.bytedance.dux.drawable.doubleballV2.DoubleV2Scene
import com.bytedance.dux.lottie.DuxLottieConstant

class DoubleColorBallAnimationViewNewV2 @JvmOverloads constructor(
    context: Context?,
    val scene: String = DoubleV2Scene.defaultscene.name,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(
    context,
    attrs,
    defStyleAttr
), IDoubleColorBall {

    private var animationStarted = false

    private var currentScene: DoubleV2Scene = DoubleV2Scene.defaultscene

    init {
        setupAnimation()
    }

    override fun setProgressBarInfo(size: Int) {
    }

    override fun start() {
        playIfVisible()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    private fun setupAnimation() {
        setAnimation(DuxLottieConstant.lottieResName)
        setRepeatMode(LottieDrawable.REVERSE)
        setRepeatCount(LottieDrawable.INFINITE)
    }

    private fun playIfVisible() {
        // Once set, only stop clears this flag, so start does nothing again until then.
        if (animationStarted) return
        // An INVISIBLE or GONE view is not started and the flag stays false, so a later start can
        // still play it.
        if (!isAnimating && visibility == View.VISIBLE) {
            animationStarted = true
            playAnimation()
        }
    }

    override fun stop() {
        try {
            cancelAnimation()
            // Clearing the flag after cancelling lets the next start play again.
            animationStarted = false
            Log.i("DuxDoubleBall", "[scene = $currentScene]")
        } catch (e: Exception) {
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The one-argument call passes type 0 by the interface default; with
        // DoubleColorInitConfigServiceDefault it returns null, so the asset and repeat mode from
        // setupAnimation stay.
        if (DoubleColorInitConfigService.getLottieRes(context) != null) {
            // This writes the shared DuxLottieConstant field, so views built later load this asset
            // in setupAnimation too.
            DuxLottieConstant.lottieResName = DoubleColorInitConfigService.getLottieRes(context)
                ?: "dux_new_double_color_ball_animation.json"
            setAnimation(DuxLottieConstant.lottieResName)
            repeatMode = LottieDrawable.RESTART
        }
    }

    override fun setProgress(progress: Float) {
        if (DoubleColorInitConfigService.getLottieRes(context) != null) {
            // Any running animation is paused first, so playback does not move on from the frame
            // set here.
            if (isAnimating) pauseAnimation()
            // The value is clamped to 0..1, for example 1.4 becomes 1.0 and -0.2 becomes 0.0.
            super.setProgress(progress.coerceIn(0f, 1f))
        }
    }
}
