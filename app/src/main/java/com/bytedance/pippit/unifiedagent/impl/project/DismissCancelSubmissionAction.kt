/*
 * When invoked, forwards the DismissCancelSubmission intent to the given handler and holds no
 * other state.
 */
package com.bytedance.pippit.unifiedagent.impl.project

class DismissCancelSubmissionAction internal constructor(
    private val onIntent: (CanvasProjectIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onIntent(CanvasProjectIntent.DismissCancelSubmission)
    }
}
