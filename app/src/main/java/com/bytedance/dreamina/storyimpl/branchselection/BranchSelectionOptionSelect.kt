/*
 * Acts as a no-argument handler bound to one fixed index: each call plays a haptic tap, then sends
 * a select-option intent carrying that index.
 */
package com.bytedance.dreamina.storyimpl.branchselection

import android.view.HapticFeedbackConstants
import android.view.View

internal class BranchSelectionOptionSelect(
    private val view: View,
    private val onIntent: (BranchSelectionIntent) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        onIntent(BranchSelectionIntent.SelectOption(index))
    }
}
