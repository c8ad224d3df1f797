/*
 * Slides the view down by its own height on a decelerating curve, with the duration taken from the
 * manager's ITEM_LIMIT.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import android.view.View
import android.view.animation.DecelerateInterpolator
import com.mimenix.ui.util.AnAnimator

class BottomPageHidePlay(
    private val view: View,
    private val manager: BottomPageManager,
) : (AnAnimator) -> Unit {
    override fun invoke(anim: AnAnimator) {
        anim.targets = listOf(view)
        anim.interpolator = DecelerateInterpolator()
        anim.duration = manager.ITEM_LIMIT
        // A height of zero gives no visible movement.
        anim.animateTranslationY(0f, view.height.toFloat())
    }
}
