/*
 * Shows a Lottie animation on a white circular background that loops without end and starts when
 * the view is created. Playback follows the view's lifecycle: it restarts on attach and on
 * becoming visible, pauses when hidden and is cancelled on detach.
 */
package com.mimenix.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.util.dpToPxInt

class AILoadingAnimBallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LottieAnimationView(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = quickRedirect
        // Each method runs its body only when quickRedirect is null or the PatchProxy check on it
        // returns false; otherwise the setup, or the method, is skipped.
        if (redirect == null || !PatchProxy.a(context, attrs, defStyleAttr, this, redirect, false, 303031).a) {
            // White circular background
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.OVAL
            shape.setColor(Color.WHITE)
            background = shape
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }
    }

    override fun onAttachedToWindow() {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 303028).a) {
            return
        }
        super.onAttachedToWindow()
        // Playback starts after super, so an animation cancelled by an earlier detach starts again
        // on reattach.
        playAnimation()
    }

    override fun onDetachedFromWindow() {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 303037).a) {
            return
        }
        // The looping animator is cancelled before super so it does not keep running once the view
        // is off-window.
        cancelAnimation()
        super.onDetachedFromWindow()
    }

    override fun setVisibility(visibility: Int) {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.a(visibility, this, redirect, false, 303036).a) {
            return
        }
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            playAnimation()
        } else {
            pauseAnimation()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.a(widthMeasureSpec, heightMeasureSpec, this, redirect, false, 303034).a) {
            return
        }
        // Only an EXACTLY spec is honoured; AT_MOST and UNSPECIFIED both fall back to 60dp, so a
        // wrap_content width is 60dp whatever room the parent offers.
        val w = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(widthMeasureSpec)
        } else {
            60.dpToPxInt()
        }

        val h = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            60.dpToPxInt()
        }

        // The padding is 5% of the width on every side, truncated: 120px gives 6px and 30px gives
        // 1px. Because it is set during measure, it follows each new width.
        val padding = (w * 0.050).toInt()
        setPadding(padding, padding, padding, padding)
        setMeasuredDimension(w, h)
    }
}
