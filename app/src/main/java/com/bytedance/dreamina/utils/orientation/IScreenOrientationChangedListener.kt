package com.bytedance.dreamina.utils.orientation

/**
 * Told by ScreenOrientationUtils of each new screen orientation.
 */
interface IScreenOrientationChangedListener {
    fun onScreenOrientationChanged(orientation: Int)
}
