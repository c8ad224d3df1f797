/*
 * When invoked, forwards the ConfirmCancelSubmission intent to the given handler and holds no
 * other state.
 */
package com.bytedance.pippit.unifiedagent.impl.project

class ConfirmCancelSubmissionAction internal constructor(
    private val onIntent: (CanvasProjectIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onIntent(CanvasProjectIntent.ConfirmCancelSubmission)
    }
}
