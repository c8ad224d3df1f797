package com.bytedance.dreamina.ui.widget.slideback

import com.mimenix.ui.widget.RoundFrameLayout

/**
 * Hears a vertical slide-back container: its rounded wrapper, the slide's start and progress, and
 * whether the content is open.
 */
interface ISlideListener {
    fun onContainerCreated(container: RoundFrameLayout)

    fun onSlideStart()

    /** [progress] runs from 0 (in place) to 1 (slid away). */
    fun onSlideProgress(progress: Float)

    fun onSlideStateChanged(isOpen: Boolean)
}
