/*
 * Holds the result of getWindowMode: the screen mode code plus flags for a horizontal or a
 * vertical split.
 */
package com.bytedance.dux.window.model

internal data class WindowModeStatus(
    val screenMode: Int,
    val isHSplit: Boolean,
    val isVSplit: Boolean,
)
