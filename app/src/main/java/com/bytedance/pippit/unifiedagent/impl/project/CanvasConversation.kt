/*
 * Immutable state of one canvas conversation thread: its title, server binding state, the ids of
 * its latest submission, and flags for a submission that is in flight, unresolved or being
 * cancelled. The defaults describe a new local, open, idle thread.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.pippit.unifiedagent.api.CanvasServerBindingState

data class CanvasConversation(
    val threadId: String,
    val title: String = "",
    val bindingState: CanvasServerBindingState = CanvasServerBindingState.LOCAL,
    val requestId: String? = null,
    val runId: String? = null,
    val error: String? = null,
    val isOpen: Boolean = true,
    val isSubmitting: Boolean = false,
    val unknownSubmission: Boolean = false,
    val cancellationRequested: Boolean = false,
    val submissionTeamId: Long = 0L,
    val submittedDraftRevision: Long = 0L,
    val requiresMessageEvidence: Boolean = false,
    val submitTracking: CanvasProjectSubmitTrackingSnapshot? = null,
) {
    val isCancellationRequested: Boolean
        get() = cancellationRequested
}
