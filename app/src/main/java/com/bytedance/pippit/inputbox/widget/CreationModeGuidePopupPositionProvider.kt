/*
 * Places a popup centered horizontally over a bar and gapPx above its top, using only the bar's
 * window bounds and ignoring anchorBounds and layoutDirection. Equality and hashing compare those
 * two values.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.roundToInt

class CreationModeGuidePopupPositionProvider(
    private val barBoundsInWindow: Rect,
    private val gapPx: Int,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // For example, a bar centered at x 200 with a 100-wide popup gives 150.
        val centeredX = (barBoundsInWindow.center.x - popupContentSize.width / 2f).roundToInt()
        // Keeps the popup within the window width; a popup wider than the window gets x 0.
        val x = centeredX.coerceIn(0, (windowSize.width - popupContentSize.width).coerceAtLeast(0))
        // y is not clamped, so it goes negative when the bar sits too near the top.
        val y = (barBoundsInWindow.top - gapPx - popupContentSize.height).roundToInt()
        return IntOffset(x, y)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreationModeGuidePopupPositionProvider) return false
        if (barBoundsInWindow != other.barBoundsInWindow) return false
        return gapPx == other.gapPx
    }

    override fun hashCode(): Int {
        var result = barBoundsInWindow.hashCode()
        result = 31 * result + gapPx
        return result
    }

    override fun toString(): String {
        return "CreationModeGuidePopupPositionProvider(barBoundsInWindow=$barBoundsInWindow, gapPx=$gapPx)"
    }
}
