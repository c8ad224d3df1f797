/*
 * Plays a virtual-key haptic tap on the view, then sends the replay intent to the callback; the
 * tap always comes first.
 */
package com.bytedance.dreamina.storyimpl.branchselection

import android.view.HapticFeedbackConstants
import android.view.View

internal class BranchSelectionReplayAction(
    private val view: View,
    private val onIntent: (BranchSelectionIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        onIntent(BranchSelectionIntent.TapReplay)
    }
}
