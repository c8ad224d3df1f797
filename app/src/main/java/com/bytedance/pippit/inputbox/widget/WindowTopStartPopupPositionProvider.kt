package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Popup position provider that always returns a zero offset,
 * i.e. the top-start corner of the window.
 * 弹出位置始终为零偏移（窗口左上角）。
 */
object WindowTopStartPopupPositionProvider : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Every argument is ignored, layout direction included. The popup never follows its
        // anchor, the window size or its own size.
        return IntOffset.Zero
    }
}
