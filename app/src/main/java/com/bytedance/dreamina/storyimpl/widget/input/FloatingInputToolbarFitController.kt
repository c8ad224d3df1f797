package com.bytedance.dreamina.storyimpl.widget.input

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Keeps the floating input's bottom toolbar (material, character and model buttons, the commercial
 * tip and the send button) on one row: when the row is wider than the container, the commercial
 * tip placed in the toolbar is hidden first, then the model selector.
 */
class FloatingInputToolbarFitController(
    private val container: ConstraintLayout,
    private val commercialTipView: TextView,
    private val materialButton: View,
    private val characterButton: View,
    private val sendButton: ActionFloatButton,
    private val modelSelectorView: View,
    private val loadingState: MutableState<Boolean>,
) {
    /** The toolbar row's top follows the send button, so views above the toolbar anchor to it. */
    val toolbarAnchorId: Int
        get() = sendButton.id

    private var commercialTipInToolbar = true

    fun setup() {
        refresh()
    }

    fun setCommercialTipInToolbar(inToolbar: Boolean) {
        commercialTipInToolbar = inToolbar
        refresh()
    }

    fun refresh() {
        val available = container.width - container.paddingLeft - container.paddingRight
        if (available <= 0) return
        val tipWidth = if (commercialTipInToolbar && commercialTipView.text.isNotEmpty()) commercialTipView.measuredWidth else 0
        val fixed = listOf(materialButton, characterButton, sendButton)
            .filter { it.visibility != View.GONE }
            .sumOf { it.measuredWidth }
        val selectorWidth = modelSelectorView.measuredWidth
        val tipFits = fixed + selectorWidth + tipWidth <= available
        if (commercialTipInToolbar && commercialTipView.text.isNotEmpty()) {
            commercialTipView.visibility = if (tipFits) View.VISIBLE else View.GONE
        }
        modelSelectorView.visibility = if (fixed + selectorWidth <= available) View.VISIBLE else View.GONE
    }
}
