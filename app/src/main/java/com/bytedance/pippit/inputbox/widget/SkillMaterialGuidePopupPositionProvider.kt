/*
 * Places a popup above its anchor, shifted left of the anchor's left edge by anchorLeadingOffsetPx
 * and held between screen-edge margins. Each time the position is calculated, it also reports a
 * value derived from the anchor's horizontal centre through onArrowCenterChanged.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

internal class SkillMaterialGuidePopupPositionProvider(
    private val anchorLeadingOffsetPx: Int,
    private val screenEdgePx: Int,
    private val anchorSpacingPx: Int,
    private val arrowHalfWidthPx: Float,
    private val onArrowCenterChanged: (Float) -> Unit
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // A popup wider than the window minus both margins would give a maxX below screenEdgePx,
        // so maxX is raised to it and coerceIn never gets an empty range. For example, window 400,
        // edge 16 and popup 380 give 4, which is raised to 16.
        val maxX = (windowSize.width - screenEdgePx - popupContentSize.width)
            .coerceAtLeast(screenEdgePx)
        val preferredX = anchorBounds.left - anchorLeadingOffsetPx
        val x = preferredX.coerceIn(screenEdgePx, maxX)
        // The popup's bottom edge always sits anchorSpacingPx above the anchor's top.
        val y = anchorBounds.top - popupContentSize.height - anchorSpacingPx
        val anchorCenterX = anchorBounds.left + anchorBounds.width / 2f
        // The anchor centre is passed through clampOffset against the popup's final start and
        // width, with the arrow half width as padding.
        onArrowCenterChanged(
            clampOffset(
                position = anchorCenterX,
                start = x.toFloat(),
                width = popupContentSize.width.toFloat(),
                padding = arrowHalfWidthPx
            )
        )
        return IntOffset(x, y)
    }
}
