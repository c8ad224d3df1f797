/*
 * Builds an unstarted ValueAnimator that moves and resizes a view from one rectangle to another.
 * createBoundsAnimator computes the left, top, width and height deltas and the parent's bounds
 * once, before any frame runs. On each update, applyAnimatedBounds interpolates linearly with the
 * animated fraction. It converts the left and top into coordinates relative to the parent and
 * writes the size into the FrameLayout layout params. The caller must start the returned animator.
 */
package com.bytedance.dreamina.ui.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import com.bytedance.dreamina.ui.utils.ViewUtils

object AnimatorUtils {

    /**
     * Animates [view] from [startRect] to [endRect], positioning it relative to its FrameLayout parent.
     */
    fun createBoundsAnimator(
        view: View,
        startRect: Rect,
        endRect: Rect
    ): Animator {
        // The cast fails if the view has no parent or its parent is not a FrameLayout.
        val parent = view.parent as FrameLayout
        // The parent's bounds are taken only once, so the offsets assume the parent doesn't move
        // while the animation runs.
        val parentRect = ViewUtils.getScreenBounds(parent)
        val deltaLeft = endRect.left - startRect.left
        val deltaTop = endRect.top - startRect.top
        val deltaWidth = endRect.width() - startRect.width()
        val deltaHeight = endRect.height() - startRect.height()
        return ValueAnimator.ofFloat(0F, 1F).apply {
            addUpdateListener {
                applyAnimatedBounds(startRect, deltaLeft, deltaTop, deltaWidth, deltaHeight, view, parentRect, it)
            }
        }
    }

    private fun applyAnimatedBounds(
        startRect: Rect,
        deltaLeft: Int,
        deltaTop: Int,
        deltaWidth: Int,
        deltaHeight: Int,
        view: View,
        parentRect: Rect,
        valueAnimator: ValueAnimator,
    ) {
        (valueAnimator.animatedValue as Float).let {
            // For example, a start left of 100 and an end left of 300 give a delta of 200. At a
            // fraction of 0.25 that yields 150, and with a parent left of 40 the view's x becomes
            // 110.
            val newLeft = startRect.left + deltaLeft * it
            val newTop = startRect.top + deltaTop * it
            val newWidth = startRect.width() + deltaWidth * it
            val newHeight = startRect.height() + deltaHeight * it

            view.x = newLeft - parentRect.left
            view.y = newTop - parentRect.top

            val params = view.layoutParams as FrameLayout.LayoutParams
            // toInt truncates, so sizes can lag the exact value by under a pixel.
            params.width = newWidth.toInt()
            params.height = newHeight.toInt()
            // Assigning the params back makes the view request a new layout with the changed size.
            view.layoutParams = params
        }
    }
}
