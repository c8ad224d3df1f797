/*
 * Subclasses must handle slide start and stop, while progress, label enabling and label text have
 * defaults.
 */
package com.mimenix.ui.widget

abstract class OnSliderSeekbarChangeListener {
    abstract fun onSlideStop(progress: Int)
    abstract fun onSlideStart(progress: Int)
    open fun onSlideProgress(progress: Int) {}
    open fun isLabelEnabled() = true
    open fun formatLabel(progress: Int): String? = null
}
