/*
 * Holds toolbar position and size in pixels. Height is private and readable only through bottomPx.
 */
package com.bytedance.pippit.inputbox.widget

data class GenerationModeToolbarBounds(
    val leftPx: Float,
    val topPx: Float,
    val widthPx: Float,
    private val heightPx: Float,
) {
    val bottomPx: Float
        get() = topPx + heightPx
}
