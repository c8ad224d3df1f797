/*
 * Positions a popup against bounds fixed at construction. calculatePosition clamps the popup's top
 * y between the bounds' top and the lowest spot where the popup still ends above the bounds'
 * bottom, which is capped at the window height. It then right-aligns x with the anchor, clamped to
 * the window width.
 */
package com.bytedance.ralmedor.ui.options

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

// Aligns the popup to the anchor's right edge and keeps it vertically inside the given bounds.
class PreviewToolsPopupPosition(bounds: IntRect) : PopupPositionProvider {
    private var bestSuiteBounds: IntRect = bounds

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        contentSize: IntSize
    ): IntOffset {
        var bottom = anchorBounds.bottom
        val previewBottom = minOf(bestSuiteBounds.bottom, windowSize.height)
        val topLimit = bestSuiteBounds.top.coerceAtMost((previewBottom - contentSize.height).coerceAtLeast(0))
        val bottomLimit = maxOf(topLimit, previewBottom - contentSize.height)
        // Example: bounds 100..900, a window 1000 high and content 300 high give limits 100 and
        // 600, so an anchor bottom of 800 yields y 600; content 1000 high makes both limits 0.
        bottom = bottom.coerceIn(topLimit, bottomLimit)

        // Example: anchor right 500 and content width 200 give x 300, kept between 0 and the
        // window width minus the content width.
        val left = (anchorBounds.right - contentSize.width)
            .coerceIn(0, (windowSize.width - contentSize.width).coerceAtLeast(0))
        return IntOffset(left, bottom)
    }
}
