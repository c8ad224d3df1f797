/*
 * Plays a virtual-key haptic tap on the view, then sends the close intent to the callback, in that
 * order.
 */
package com.bytedance.dreamina.storyimpl.branchselection

import android.view.HapticFeedbackConstants
import android.view.View

internal class BranchSelectionCloseAction(
    private val view: View,
    private val onIntent: (BranchSelectionIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        onIntent(BranchSelectionIntent.TapClose)
    }
}
