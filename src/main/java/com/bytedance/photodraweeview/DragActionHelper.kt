/*
 * Turns the detector's vertical translation into a ratio of baseSize, compares that ratio with a
 * settable threshold and derives a fading alpha from it.
 */
package com.bytedance.photodraweeview

import com.bytedance.photodraweeview.gestures.TransformGestureDetector

internal class DragActionHelper {
    private var baseSize: Int = 0
    private var dragThreshold: Float = 0f
    private lateinit var transformGestureDetector: TransformGestureDetector

    fun getDragThreshold(): Float = dragThreshold

    fun getScaleRatio(): Float = transformGestureDetector.getTranslationY() / baseSize

    fun exceedsDragThreshold(): Boolean {
        return getScaleRatio() > dragThreshold
    }

    /**
     * Alpha is 1 minus the ratio, clamped to 0.3..1: a ratio of 0.5 gives 0.5, 0.9 gives 0.3, and
     * an upward drag of -0.2 gives 1.
     */
    fun getDragAlpha(): Float {
        val candidateValue = 1 - getScaleRatio()
        return when {
            candidateValue > 1 -> {
                1F
            }
            candidateValue < 0.3F -> {
                0.3F
            }
            else -> candidateValue
        }
    }

    fun setDragThreshold(dragThreshold: Float) {
        this.dragThreshold = dragThreshold
    }
}
