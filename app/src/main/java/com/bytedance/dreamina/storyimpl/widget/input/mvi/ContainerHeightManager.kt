/*
 * Helpers that add an extra screenHeight term only in landscape: one multiplies a given height by
 * it, and the other returns the view model's container rect size.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.mimenix.ui.util.DisplayUtils

private val screenHeight = DisplayUtils.dpToPxRounded(0)

/**
 * In portrait this returns 0, not the unscaled height.
 */
fun getScaledHeight(height: Float, isLandscape: Boolean): Float {
    return if (isLandscape) height * screenHeight else 0F
}

fun FloatingViewModel.getContainerSize(scale: Float, isLandscape: Boolean): Pair<Int, Int> {
    val width = currentState.containerRect.width()
    // The extra height is only added in landscape
    val height = currentState.containerRect.height() + if (isLandscape) screenHeight else 0
    return width to height
}
