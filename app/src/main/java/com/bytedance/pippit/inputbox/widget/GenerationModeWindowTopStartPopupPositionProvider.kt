/*
 * A Compose popup position provider that returns one fixed offset. Anchor bounds, window size,
 * layout direction and content size are all ignored.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

// Places the popup at the window's top-start corner, ignoring the anchor.
internal object GenerationModeWindowTopStartPopupPositionProvider : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // Zero is the window's top-left pixel, including in right-to-left layouts.
        return IntOffset.Zero
    }
}
