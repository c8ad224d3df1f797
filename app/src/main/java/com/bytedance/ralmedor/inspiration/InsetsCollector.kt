/*
 * Applies each emitted window insets value to the layout. It moves the guideline with id io up
 * from the bottom and pads the iL container past the bottom inset. It then reports the top inset
 * and bottom margin to the fragment, waiting for a layout pass through a one-shot
 * InsetsLayoutChangeListener if the container is not measured yet. applyInsets on the fragment
 * runs immediately in both cases.
 */
package com.bytedance.ralmedor.inspiration

import android.view.View
import androidx.constraintlayout.widget.Guideline
import androidx.core.graphics.Insets
import com.mimenix.ui.util.DisplayUtils
import kotlinx.coroutines.flow.FlowCollector

internal class InsetsCollector(
    private val rootView: View,
    private val fragment: BaseInspirationFragment
) : FlowCollector<Insets> {

    override suspend fun emit(insets: Insets) {
        val verticalPadding = DisplayUtils.dpToPxRounded(8)
        // Keeps at least one vertical padding even with no bottom inset, then adds another; with
        // padding 16, bottom 40 gives 56 and bottom 0 gives 32.
        val backBottomMargin = verticalPadding.coerceAtLeast(insets.bottom) + verticalPadding
        rootView.findViewById<Guideline>(R.id.io).setGuidelineEnd(backBottomMargin)

        val buttonContainer: View = rootView.findViewById(R.id.iL)
        val buttonContainerBottomPadding = insets.bottom + verticalPadding
        buttonContainer.setPadding(
            buttonContainer.paddingLeft,
            buttonContainer.paddingTop,
            buttonContainer.paddingRight,
            buttonContainerBottomPadding
        )
        // Run now if already laid out, otherwise once after the next layout pass.
        if (buttonContainer.isLaidOut && !buttonContainer.isLayoutRequested) {
            fragment.onViewSizeChanged(rootView, insets.top, backBottomMargin)
        } else {
            buttonContainer.addOnLayoutChangeListener(
                InsetsLayoutChangeListener(
                    fragment,
                    rootView,
                    insets,
                    backBottomMargin
                )
            )
        }

        fragment.applyInsets(rootView, insets)
    }
}
