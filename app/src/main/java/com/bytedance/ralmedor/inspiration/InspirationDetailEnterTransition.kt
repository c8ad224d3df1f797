package com.bytedance.ralmedor.inspiration

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The detail page's enter animation from the tapped cover: on its first start the page grows from
 * the cover's on-screen bounds to its own. The cover stays hidden while the page stands in for it;
 * finish ends the animation and shows the cover again.
 */
class InspirationDetailEnterTransition(
    private val layout: View,
    private val snapshot: Snapshot,
) : DefaultLifecycleObserver {
    private var animator: Animator? = null
    private var started = false

    override fun onStart(owner: LifecycleOwner) {
        if (started) return
        started = true
        layout.post { play() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        finish()
    }

    fun finish() {
        animator?.cancel()
        animator = null
        layout.scaleX = 1f
        layout.scaleY = 1f
        layout.translationX = 0f
        layout.translationY = 0f
        snapshot.restore()
    }

    private fun play() {
        val width = layout.width
        val height = layout.height
        if (width == 0 || height == 0) return
        val location = IntArray(2)
        layout.getLocationOnScreen(location)
        val from = snapshot.bounds
        val startScaleX = from.width().toFloat() / width
        val startScaleY = from.height().toFloat() / height
        val startX = from.exactCenterX() - (location[0] + width / 2f)
        val startY = from.exactCenterY() - (location[1] + height / 2f)
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DURATION_MS
            addUpdateListener {
                val f = it.animatedValue as Float
                layout.scaleX = startScaleX + (1f - startScaleX) * f
                layout.scaleY = startScaleY + (1f - startScaleY) * f
                layout.translationX = startX * (1f - f)
                layout.translationY = startY * (1f - f)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (animator === animation) animator = null
                }
            })
            start()
        }
    }

    /**
     * The tapped cover as it stood at launch: its view, the inspiration it shows and its bounds on
     * screen. Capturing hides the cover; restore or release shows it again.
     */
    class Snapshot private constructor(
        private val cover: View,
        val inspirationId: String,
        val bounds: Rect,
    ) {
        fun restore() {
            cover.alpha = 1f
        }

        fun release() {
            restore()
        }

        companion object {
            /** Null when the cover isn't laid out on screen. */
            fun capture(cover: View, inspirationId: String): Snapshot? {
                if (!cover.isAttachedToWindow || cover.width == 0 || cover.height == 0) return null
                val location = IntArray(2)
                cover.getLocationOnScreen(location)
                val bounds = Rect(location[0], location[1], location[0] + cover.width, location[1] + cover.height)
                cover.alpha = 0f
                return Snapshot(cover, inspirationId, bounds)
            }
        }
    }

    private companion object {
        const val DURATION_MS = 300L
    }
}
