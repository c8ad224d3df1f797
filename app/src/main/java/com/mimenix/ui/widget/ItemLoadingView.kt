/*
 * Plays a looping Lottie loading animation from lv_loading_s.json. It starts the animation on
 * attach while startAnimWhenAttachedToWindow is true, which the constructor sets, and whenever the
 * view becomes visible. It pauses the animation when the view is hidden and cancels it on detach.
 * On API level 22, each of these starts and the constructor first switch Lottie to software
 * rendering.
 */
package com.mimenix.ui.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode

class ItemLoadingView : LottieAnimationView {
    var startAnimWhenAttachedToWindow = false

    private fun applySoftwareRenderMode() {
        // 22版本一律使用软件渲染
        runCatching {
            if (Build.VERSION.SDK_INT == 22)
                renderMode = RenderMode.SOFTWARE//不使用硬件加速
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (startAnimWhenAttachedToWindow) {
            applySoftwareRenderMode()
            playAnimation()
        }
    }

    public override fun onDetachedFromWindow() {
        cancelAnimation()
        super.onDetachedFromWindow()
    }

    override fun setVisibility(visibility: Int) {
        // Repeated calls with the current visibility return early, so a running or paused
        // animation is left as it is.
        if (visibility == getVisibility()) {
            return
        }
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            applySoftwareRenderMode()
            if (!isAnimating) {
                playAnimation()
            }
        } else {
            if (isAnimating) {
                pauseAnimation()
            }
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setAnimation("lv_loading_s.json")
        repeatCount = LottieDrawable.INFINITE
        applySoftwareRenderMode()
        // Set last, so a view built through any constructor starts playing once attached.
        startAnimWhenAttachedToWindow = true
    }
}
