/*
 * Drives cover visibility from a readiness flow: not ready shows the cover at once, ready fades it
 * out over 150 ms and sets it to GONE when the fade ends.
 */
package com.bytedance.ralmedor.adapter

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import kotlinx.coroutines.flow.FlowCollector

/**
 * 背景图显示/隐藏
 */
class CoverVisibilityCollector(private val fragment: AgentVideoViewFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        updateCoverVisibility(isReady = value)
    }

    /**
     * 背景图显示/隐藏
     */
    private suspend fun updateCoverVisibility(isReady: Boolean) {
        // When ready and the cover is already hidden, the value is ignored.
        when {
            !isReady -> {
                // The listener is detached before clearing so a cancelled fade cannot set the
                // cover to GONE right after it is made visible again; clearing also drops the
                // fillAfter transparency.
                fragment.coverView.animation?.setAnimationListener(null)
                fragment.coverView.clearAnimation()
                fragment.coverView.visibility = View.VISIBLE
            }
            isReady && fragment.coverView.visibility == View.VISIBLE -> {
                val alphaAnimation = AlphaAnimation(1f, 0f).apply {
                    duration = 150L
                    // fillAfter keeps the cover transparent between the fade's end and the switch
                    // to GONE, avoiding a one-frame flash.
                    fillAfter = true
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {
                            fragment.coverView.visibility = View.GONE
                        }
                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                }
                fragment.coverView.startAnimation(alphaAnimation)
            }
        }
    }
}
