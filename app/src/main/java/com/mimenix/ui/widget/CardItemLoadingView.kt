/*
 * A looping grey Lottie loading indicator that starts itself on attach and follows visibility
 * changes. The asset and infinite repeat are set at creation. On API 22, every start path first
 * switches to software rendering. Detaching cancels playback, and hiding pauses it only if it is
 * running.
 */
package com.mimenix.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog

class CardItemLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LottieAnimationView(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * This initializer runs before init, which then sets the flag to true. Setting it to false
     * before attach stops onAttachedToWindow from starting playback.
     */
    var startAnimWhenAttachedToWindow = false //attach 时是否主动开始播放动画

    init {
        val redirect = quickRedirect
        if (redirect == null || !PatchProxy.a(context, attrs, defStyleAttr, this, redirect, false, 303061).a) {
            setAnimation("JIANYING_loading_grey.json")
            repeatCount = ValueAnimator.INFINITE
            applySoftwareRenderModeIfNeeded()
            startAnimWhenAttachedToWindow = true
        }
    }

    override fun onAttachedToWindow() {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 303058).a) {
            return
        }
        super.onAttachedToWindow()
        if (startAnimWhenAttachedToWindow) {
            // The render mode is applied again before each start, not only at creation.
            applySoftwareRenderModeIfNeeded()
            playAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 303066).a) {
            return
        }
        cancelAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * Uses software rendering on API 22.
     */
    private fun applySoftwareRenderModeIfNeeded() {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 303063).a) {
            return
        }
        // Any Throwable from reading the SDK level or setting the mode is swallowed, so the caller
        // goes on to start playback regardless.
        try {
            if (Build.VERSION.SDK_INT == 22) {
                renderMode = RenderMode.SOFTWARE
            }
        } catch (e: Throwable) {
            //ignore
        }
    }

    override fun setVisibility(visibility: Int) {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.a(visibility, this, redirect, false, 303065).a) {
            return
        }
        // Passing the current visibility returns early, so nothing is logged and playback is
        // neither restarted nor paused. The isAnimating checks below also prevent calling play or
        // pause twice in a row.
        if (visibility == this.visibility) {
            return
        }
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            applySoftwareRenderModeIfNeeded()
            if (!isAnimating) {
                BLog.debug("anr_opt", "playAnimation")
                playAnimation()
            }
        } else {
            if (isAnimating) {
                BLog.debug("anr_opt", "pauseAnimation")
                pauseAnimation()
            }
        }
    }
}
