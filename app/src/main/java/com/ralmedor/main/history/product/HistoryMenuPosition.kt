/*
 * Places a popup by the stored anchor rect rather than the anchorBounds it is given. It aligns the
 * popup with the anchor's end edge, puts it below with a gap, flips it above when needed, and
 * clamps it inside the window.
 */
package com.ralmedor.main.history.product

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.roundToInt

class HistoryMenuPosition(
    private val anchor: Rect,
    private val gap: Int
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // The floor keeps the range valid for an oversized popup: window 300, popup 290, gap 8
        // gives 2, raised to 8, which pins x at 8.
        val maxX = (windowSize.width - popupContentSize.width - gap).coerceAtLeast(gap)
        val maxY = (windowSize.height - popupContentSize.height - gap).coerceAtLeast(gap)
        val left = if (layoutDirection == LayoutDirection.Rtl) {
            anchor.left.roundToInt()
        } else {
            // In left-to-right layouts, the popup's right edge lines up with the anchor's right
            // edge.
            anchor.right.roundToInt() - popupContentSize.width
        }
        val topBelow = anchor.bottom.roundToInt() + gap
        // Flip above the anchor when there is no room below it.
        val top = if (topBelow > maxY) {
            anchor.top.roundToInt() - popupContentSize.height - gap
        } else {
            topBelow
        }
        return IntOffset(
            x = left.coerceIn(gap, maxX),
            y = top.coerceIn(gap, maxY)
        )
    }
}
