/*
 * Turns a tap on the status text into a character offset and fires the inline action's
 * ProductHistoryAction when isInHighlight accepts that offset.
 */
package com.ralmedor.main.history.product

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

class ProductHistoryStatusRowTapHandler(
    private val disabled: Boolean,
    private val presentation: ProductHistoryStatusPresentation,
    private val onAction: (ProductHistoryAction) -> Unit,
    private val inlineAction: ProductHistoryStatusInlineAction,
    private val layoutResult: MutableState<TextLayoutResult?>
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // A disabled row ignores every tap.
        if (disabled) return
        // The offset stays null until a text layout is stored, so taps before then do nothing.
        val offsetIndex = layoutResult.value?.getOffsetForPosition(offset)
        if (offsetIndex != null && isInHighlight(presentation = presentation, index = offsetIndex)) {
            onAction(inlineAction.action)
        }
    }
}
