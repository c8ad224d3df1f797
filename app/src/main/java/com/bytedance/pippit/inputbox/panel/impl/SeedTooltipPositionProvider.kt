/*
 * Places a popup to the right of its anchor, vertically centred on it, and clamps it at least
 * screenEdgePx inside the window; layout direction is ignored.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * 将 tooltip 放到锚点右侧并垂直居中，位置限制在屏幕边距之内。
 */
internal data class SeedTooltipPositionProvider(
    val horizontalGapPx: Int,
    val screenEdgePx: Int,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val minX = screenEdgePx
        // If the popup is wider than the window minus both margins, maxX falls back to minX, so
        // coerceIn cannot throw and the popup pins to the left margin.
        val maxX = (windowSize.width - screenEdgePx - popupContentSize.width).coerceAtLeast(minX)
        val x = (anchorBounds.right + horizontalGapPx).coerceIn(minX, maxX)

        val minY = screenEdgePx
        val maxY = (windowSize.height - screenEdgePx - popupContentSize.height).coerceAtLeast(minY)
        // Example: an anchor centre y of 500 and a popup height of 100 give y 450 before clamping.
        val y = (anchorBounds.center.y - popupContentSize.height / 2).coerceIn(minY, maxY)

        return IntOffset(x, y)
    }
}
