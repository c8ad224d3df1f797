package com.bytedance.dreamina.ui.widget.slideback

/**
 * A page that follows a vertical slide-back of the page above it: told when the slide starts,
 * how far it has gone (0 in place, 1 slid away), whether the upper page ended open, and when it
 * is reset.
 */
interface ISlidable {
    fun onSlideStart()

    fun onSlideProgress(progress: Float)

    fun onSlideStateChanged(isOpen: Boolean)

    fun onSlideReset()
}
