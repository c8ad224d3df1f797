/*
 * Acts as an (Int) -> Unit click handler: each call plays a virtual-key haptic tap, then forwards
 * the given option id as a select-option intent.
 */
package com.bytedance.dreamina.storyimpl.branchselection

import android.view.HapticFeedbackConstants
import android.view.View

internal class BranchSelectionOptionClick(
    private val view: View,
    private val onIntent: (BranchSelectionIntent) -> Unit,
) : (Int) -> Unit {
    override fun invoke(optionId: Int) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        onIntent(BranchSelectionIntent.SelectOption(optionId))
    }
}
