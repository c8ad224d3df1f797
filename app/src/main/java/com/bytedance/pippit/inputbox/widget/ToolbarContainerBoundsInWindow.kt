/*
 * Toolbar container bounds in window pixels; bottom is top plus height.
 */
package com.bytedance.pippit.inputbox.widget

data class ToolbarContainerBoundsInWindow(
    val leftPx: Float,
    val topPx: Float,
    val widthPx: Float,
    private val heightPx: Float,
) {
    val bottomPx: Float
        get() = topPx + heightPx
}
