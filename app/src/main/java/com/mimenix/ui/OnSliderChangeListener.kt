package com.mimenix.ui

/**
 * Told how a slider's integer value moves: a drag begins, the value changes, the drag ends. The
 * slider reports through the onSliderChange* forms, which hand on to onBegin, onChange and
 * onFreeze; onSliderChangeTouch answers whether a touch may start.
 */
interface OnSliderChangeListener {
    fun onBegin(value: Int) {}

    fun onChange(value: Int) {}

    fun onFreeze(value: Int) {}

    fun onSliderChangeTouch(): Boolean = true

    fun onSliderChangeTouchDown(value: Int) = onBegin(value)

    fun onSliderChanged(value: Int) = onChange(value)

    fun onSliderChangeTouchUp(value: Int) = onFreeze(value)

    /** Text the slider floats above its handle for this value; null shows the number itself. */
    fun getDisplayText(value: Int): String? = null
}
