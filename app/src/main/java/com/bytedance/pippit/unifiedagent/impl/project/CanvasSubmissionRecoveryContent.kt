/*
 * Renders the recovery panel for a conversation with an unresolved submission. It shows one status
 * message, then buttons that send CanvasProjectIntent values through onIntent. A recovery state is
 * only used while its snapshot matches the active conversation.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mimenix.core.utils.getString

@Composable internal fun CanvasSubmissionRecoveryContent(
    active: CanvasConversation,
    state: CanvasRecoveryState?,
    isBusy: Boolean,
    onIntent: (CanvasProjectIntent) -> Unit,
) {
    // A state from another submission leaves status null. That selects the search-failed text and
    // leaves Refresh enabled unless the panel is busy.
    val status = state?.takeIf { CanvasSubmissionRecovery.isSameSubmission(active, it.submission) }?.status
    val recoverable = status != null && CanvasSubmissionRecovery.isRecoverable(active, status)
    // Branch order matters: running statuses win first, then recoverable cases. So a recoverable
    // NOT_FOUND shows not-found rather than search-unavailable.
    Text(getString(when {
        status == CanvasRecoveryStatus.CANCELING -> R.string.pip_canvas_recovery_canceling
        status == CanvasRecoveryStatus.QUERYING -> R.string.pip_canvas_recovery_querying
        status == CanvasRecoveryStatus.SCOPE_INVALID -> R.string.pip_canvas_recovery_scope_invalid
        recoverable && active.isCancellationRequested -> R.string.pip_canvas_recovery_cancellation_unresolved
        recoverable -> R.string.pip_canvas_recovery_not_found
        status == CanvasRecoveryStatus.UNAVAILABLE || status == CanvasRecoveryStatus.NOT_FOUND -> R.string.pip_canvas_recovery_search_unavailable
        else -> R.string.pip_canvas_recovery_search_failed
    }), Modifier.padding(12.dp))
    Row {
        // An invalid scope offers a new conversation instead of Refresh, because retrying the same
        // scope cannot succeed.
        if (status == CanvasRecoveryStatus.SCOPE_INVALID) {
            Button(
                onClick = { onIntent(CanvasProjectIntent.NewConversation("submission_scope_invalid")) },
                enabled = !isBusy,
            ) {
                Text(getString(R.string.pip_canvas_recovery_start_new_conversation))
            }
        } else {
            Button(
                onClick = { onIntent(CanvasProjectIntent.Refresh) },
                enabled = !isBusy && status != CanvasRecoveryStatus.CANCELING && status != CanvasRecoveryStatus.QUERYING,
            ) {
                Text(getString(R.string.pip_canvas_action_retry_refresh))
            }
        }
        // The cancel button appears only when isRecoverable allowed it, for example NOT_FOUND
        // without message evidence.
        if (recoverable) Button(
            onClick = { onIntent(CanvasProjectIntent.CancelUnknownSubmission(active.threadId)) },
            enabled = !isBusy,
        ) {
            Text(getString(R.string.pip_canvas_recovery_cancel_uncertain_action))
        }
    }
}
