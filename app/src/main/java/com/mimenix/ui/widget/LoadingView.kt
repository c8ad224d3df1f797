/*
 * Looping Lottie loading animation from lv_loading.json that plays while the view is visible:
 * attaching a visible view or setting VISIBLE starts it, any other visibility pauses it, and
 * detaching cancels it.
 */
package com.mimenix.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class LoadingView : LottieAnimationView {

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == VISIBLE) {
            playAnimation()
        }
    }

    public override fun onDetachedFromWindow() {
        cancelAnimation()
        super.onDetachedFromWindow()
    }

    override fun setVisibility(visibility: Int) {
        // There is no early return for an unchanged value, so each call with VISIBLE calls
        // playAnimation again.
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            playAnimation()
        } else {
            pauseAnimation()
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setAnimation("lv_loading.json")
        repeatCount = LottieDrawable.INFINITE
    }

}
