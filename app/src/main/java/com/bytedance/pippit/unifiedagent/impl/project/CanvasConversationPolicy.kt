/*
 * Pure rules over CanvasConversation records. They find records by binding state or by position
 * among open tabs, merge a server title into a record, match server messages to a record's
 * submission, and decide whether a record needs refreshing. Each function returns a value or a
 * copy and never changes its input.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.pippit.unifiedagent.api.CanvasServerBindingState

object CanvasConversationPolicy {
    /**
     * A null id never matches, so matchesId(null, 0) is false.
     */
    fun matchesId(id: Long?, expectedId: Long): Boolean = id?.let { it == expectedId } == true

    /**
     * Scans in list order and returns null when the list is empty or every record is CONFIRMED.
     */
    fun findFirstUnconfirmed(records: List<CanvasConversation>): CanvasConversation? {
        return records.firstOrNull { it.bindingState != CanvasServerBindingState.CONFIRMED }
    }

    /**
     * LOCAL records count as settled as long as no submission is pending or unknown.
     */
    fun isSettled(record: CanvasConversation): Boolean {
        return !record.isSubmitting &&
            !record.unknownSubmission &&
            record.bindingState != CanvasServerBindingState.UNKNOWN
    }

    // Picks the open conversation after the closed one, falling back to the one before it.
    fun findNeighborThreadId(records: List<CanvasConversation>, closedId: String): String? {
        val openRecords = records.filter { it.isOpen }
        val closedIndex = openRecords.indexOfFirst { it.threadId == closedId }
        // If closedId is not among the open records, closedIndex is -1, so the first open record
        // is returned. With open [a, b, c], closing c returns b.
        return openRecords.getOrNull(closedIndex + 1)?.threadId
            ?: openRecords.getOrNull(closedIndex - 1)?.threadId
    }

    // Keeps an unresolved submission marked as unknown unless the server already confirmed the binding.
    fun applyRemoteTitle(
        old: CanvasConversation,
        remoteTitle: String,
        resolved: Boolean,
    ): CanvasConversation {
        // Either the flag or an UNKNOWN state is enough to treat the submission as unresolved.
        val unknown = old.unknownSubmission ||
            old.bindingState == CanvasServerBindingState.UNKNOWN
        // A LOCAL record that has no unknown submission also becomes CONFIRMED once a remote title
        // arrives.
        val bindingState = when {
            resolved ||
                old.bindingState == CanvasServerBindingState.CONFIRMED -> {
                CanvasServerBindingState.CONFIRMED
            }

            unknown -> {
                CanvasServerBindingState.UNKNOWN
            }

            else -> {
                CanvasServerBindingState.CONFIRMED
            }
        }
        return old.copy(
            title = remoteTitle,
            bindingState = bindingState,
            unknownSubmission = unknown && !resolved,
            error = if (resolved) null else old.error,
        )
    }

    fun matchesSubmittedMessage(
        record: CanvasConversation,
        runId: String?,
        threadId: String?,
        messageIds: List<String>,
    ): Boolean {
        // With requiresMessageEvidence set, a null requestId or one missing from messageIds fails
        // the match.
        return record.runId != null &&
            runId == record.runId &&
            threadId == record.threadId &&
            (
                !record.requiresMessageEvidence ||
                    record.requestId?.let(messageIds::contains) == true
                )
    }

    fun shouldRefresh(
        record: CanvasConversation,
        threadId: String?,
        confirmedAtRequestStart: Set<String>,
        resolved: Boolean,
    ): Boolean {
        // This is false only for a CONFIRMED, closed, idle record that is not the given thread,
        // when resolved is false and the record was already confirmed at request start.
        return record.bindingState != CanvasServerBindingState.CONFIRMED ||
            record.isOpen ||
            record.threadId == threadId ||
            record.isSubmitting ||
            record.unknownSubmission ||
            resolved ||
            record.threadId !in confirmedAtRequestStart
    }
}
