/*
 * Horizontal extent of a toolbar item in window pixels.
 */
package com.bytedance.pippit.inputbox.widget

data class ToolbarItemBoundsInWindow(
    val leftPx: Float,
    val widthPx: Float,
)
