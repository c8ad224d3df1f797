/*
 * Sets the ComposeView's bottom margin from each emitted value, except in keyboard placeholder
 * mode.
 */
package com.bytedance.dreamina.storyimpl.fragment

import androidx.compose.ui.platform.ComposeView
import com.bytedance.dreamina.storyimpl.delegate.widget.InputMode
import com.mimenix.ui.util.DisplayUtils
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.flow.FlowCollector

internal class RemixMarginCollector(
    private val fragment: FloatingInputBoxFragment,
    private val view: ComposeView
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val state = fragment.genInputsViewModel.getCurrentState()
        // In this mode the emission is dropped and the margin keeps its previous value.
        if (state.inputMode == InputMode.KeyBoardPlaceholder) {
            return
        }

        // The cast requires the view to sit inside a ConstraintLayout.
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        // Adds 24 dp in pixels, so an emitted 100 gives 100 plus that rounded pixel amount.
        layoutParams.bottomMargin = value + DisplayUtils.dpToPxRounded(12f * 2)
        // Reassigning the params makes the view lay out again with the new margin.
        view.layoutParams = layoutParams
    }
}
