/*
 * A single callback that delivers a new screen orientation as an integer.
 */
package com.ss.android.layerplayer.fullscreen

interface IScreenOrientationChangedListener {
    fun onScreenOrientationChanged(orientation: Int)
}
