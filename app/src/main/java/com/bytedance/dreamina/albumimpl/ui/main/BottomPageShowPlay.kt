/*
 * Slides the view up from one height below its resting place to zero translation on a decelerating
 * curve, with the manager's ITEM_LIMIT as the duration.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import android.view.View
import android.view.animation.DecelerateInterpolator
import com.mimenix.ui.util.AnAnimator

class BottomPageShowPlay(
    private val view: View,
    private val manager: BottomPageManager,
) : (AnAnimator) -> Unit {
    override fun invoke(anim: AnAnimator) {
        anim.targets = listOf(view)
        anim.interpolator = DecelerateInterpolator()
        anim.duration = manager.ITEM_LIMIT
        // Runs BottomPageHidePlay in reverse, so showing and hiding follow the same path.
        anim.animateTranslationY(view.height.toFloat(), 0f)
    }
}
