/*
 * Sends the self-continue-write intent on each call, with no haptic feedback.
 */
package com.bytedance.dreamina.storyimpl.branchselection

internal class BranchSelectionSelfWriteAction(private val onIntent: (BranchSelectionIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onIntent(BranchSelectionIntent.TapSelfContinueWrite)
    }
}
