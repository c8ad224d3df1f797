/*
 * Lets the overlay send intents back through a plain function.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionIntent
import com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionViewModel

/** 将 Overlay UI 意图回传给分支 ViewModel。 */
internal class BranchIntentHandler(
    private val model: BranchSelectionViewModel?,
) : (BranchSelectionIntent) -> Unit {
    override fun invoke(intent: BranchSelectionIntent) {
        // With a null model every intent is dropped without error.
        model?.handleIntent(intent)
    }
}
