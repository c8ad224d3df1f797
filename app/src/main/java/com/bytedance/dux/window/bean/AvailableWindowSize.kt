package com.bytedance.dux.window.bean

/**
 * Window size available to the app, in dp.
 */
data class AvailableWindowSize(val widthDp: Float, val heightDp: Float) {
    val widthDpInt: Int
        get() = widthDp.toInt()

    val heightDpInt: Int
        get() = heightDp.toInt()
}
