/*
 * Zoom notifications: one for ratio changes and one for zoom state events, which may carry a list
 * of ratios.
 */
package com.bytedance.pippit.recorder.api

interface ICameraZoomListener {

    fun onZoomChanged(
        zoomRatio: Int,
        maxZoomRatio: Float,
        isSmooth: Boolean
    )

    fun onZoomStateChanged(
        event: Int,
        isFocal: Boolean,
        isSmooth: Boolean,
        leftRatio: Float,
        zoomRatio: List<Int>?
    )
}
