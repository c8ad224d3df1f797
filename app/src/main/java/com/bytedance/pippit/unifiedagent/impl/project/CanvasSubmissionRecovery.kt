/*
 * Decides whether a canvas conversation has a submission whose server outcome is still unknown,
 * and how that uncertainty gets settled. needsRecovery is the gate the other checks build on. A
 * recovery snapshot is only trusted while it still matches the live record. Server run data and
 * run codes are turned into a CanvasSubmissionOutcome, which withOutcome writes back into the
 * record while clearing every in-flight and cancellation flag.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.pippit.unifiedagent.api.CanvasServerBindingState
import org.json.JSONObject

internal object CanvasSubmissionRecovery {
    fun needsRecovery(record: CanvasConversation): Boolean {
        return record.unknownSubmission ||
            record.bindingState == CanvasServerBindingState.UNKNOWN
    }

    /**
     * A record that is already CONFIRMED stays CONFIRMED whatever the outcome. For example, a
     * CANCELED outcome on an UNKNOWN record becomes FAILED, while ACCEPTED always confirms.
     */
    fun withOutcome(
        record: CanvasConversation,
        outcome: CanvasSubmissionOutcome,
    ): CanvasConversation = record.copy(
        bindingState = if (outcome != CanvasSubmissionOutcome.ACCEPTED &&
            record.bindingState != CanvasServerBindingState.CONFIRMED
        ) CanvasServerBindingState.FAILED else CanvasServerBindingState.CONFIRMED,
        error = null,
        isSubmitting = false,
        unknownSubmission = false,
        cancellationRequested = false,
    )

    /**
     * Every identity field must match, and request and run ids must be non-blank, so a snapshot
     * taken for another or newer submission is rejected. It is also rejected while a submit is
     * still running.
     */
    fun isSameSubmission(current: CanvasConversation, expected: CanvasConversation): Boolean {
        return needsRecovery(current) &&
            !current.isSubmitting &&
            current.threadId == expected.threadId &&
            !current.requestId.isNullOrBlank() && current.requestId == expected.requestId &&
            !current.runId.isNullOrBlank() && current.runId == expected.runId &&
            current.requiresMessageEvidence == expected.requiresMessageEvidence &&
            current.isCancellationRequested == expected.isCancellationRequested &&
            current.submissionTeamId == expected.submissionTeamId &&
            current.submittedDraftRevision == expected.submittedDraftRevision
    }

    /**
     * NOT_FOUND alone is enough, but UNAVAILABLE only counts once cancellation was requested.
     * Records that need message evidence are never recoverable here.
     */
    fun isRecoverable(record: CanvasConversation, status: CanvasRecoveryStatus): Boolean {
        return needsRecovery(record) && !record.requiresMessageEvidence &&
            (status == CanvasRecoveryStatus.NOT_FOUND ||
                record.isCancellationRequested &&
                status == CanvasRecoveryStatus.UNAVAILABLE)
    }

    fun isRunFinished(raw: String, record: CanvasConversation): Boolean {
        // This throws JSONException on malformed text rather than returning false.
        val root = JSONObject(raw)
        // ret is compared as a string, so a numeric 0 and the text "0" both pass.
        if (root.optString("ret") != "0" || record.requiresMessageEvidence ||
            record.runId.isNullOrBlank()
        ) return false
        val run = root.optJSONObject("data")?.optJSONObject("run") ?: return false
        return run.optString("run_id") == record.runId &&
            run.optString("thread_id") == record.threadId &&
            run.opt("state")?.toString()?.toIntOrNull() == 5
    }

    fun resolveOutcome(
        record: CanvasConversation,
        runId: String?,
        threadId: String?,
        code: Int?,
        messageIds: List<String>,
    ): CanvasSubmissionOutcome {
        // A mismatched run or thread, or a code that is null or 0, gives no usable verdict.
        if (record.runId.isNullOrBlank() || runId != record.runId || threadId != record.threadId || code == null || code == 0) {
            return CanvasSubmissionOutcome.UNAVAILABLE
        }
        // When message evidence is required, code 5 is not taken as CANCELED and instead goes on
        // to the message match.
        if (code == 5 && !record.requiresMessageEvidence) return CanvasSubmissionOutcome.CANCELED
        // After cancellation was requested, only codes 3, 4 and 9 may reach message matching. For
        // example, code 2 yields UNAVAILABLE.
        return if (record.isCancellationRequested && code !in setOf(3, 4, 9)) {
            CanvasSubmissionOutcome.UNAVAILABLE
        } else if (CanvasConversationPolicy.matchesSubmittedMessage(record, runId, threadId, messageIds)) {
            CanvasSubmissionOutcome.ACCEPTED
        } else {
            CanvasSubmissionOutcome.UNAVAILABLE
        }
    }
}
