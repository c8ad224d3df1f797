/*
 * Keeps a bounded, ordered queue of guidance submissions in one immutable snapshot that is
 * published through a StateFlow, and every change replaces that snapshot as a whole. An item is
 * claimed from WAITING into DISPATCHING by nextDispatchable, claimForNewMessage or
 * claimForGuidance. It then either leaves the queue through resolveAccepted or becomes FAILED
 * through resolveFailed, which adds a pause with the token "failure:<id>". Each claim path first
 * checks that no item is DISPATCHING, so at most one item is in flight through them. Any pause in
 * the set stops automatic dispatch until retry, commitEdit, remove, a claim or resolveAccepted
 * clears that item's failure token.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The capacity counts every item, whatever its state, so failed or in-flight items still take up
 * room until they are removed or resolved.
 */
class UnifiedAgentGuidanceQueue(
    private val capacity: Int = 10,
) {
    /**
     * This is the ordering key for new items; update sorts by sequence, so the list stays in
     * enqueue order.
     */
    private var nextSequence = 0L
    private val mutableState = MutableStateFlow(UnifiedAgentGuidanceQueueSnapshot())
    private val snapshotState = mutableState.asStateFlow()
    val state: StateFlow<UnifiedAgentGuidanceQueueSnapshot> = snapshotState
    val snapshot: StateFlow<UnifiedAgentGuidanceQueueSnapshot>
        get() = snapshotState

    /**
     * Restores a stored snapshot. Work that was in flight when it was saved cannot be known to
     * have finished, so it is turned into failures whose outcome is unknown.
     */
    fun applySnapshot(snapshot: UnifiedAgentGuidanceQueueSnapshot) {
        val normalized = snapshot.copy(
            items = snapshot.items.map { item ->
                when (item.state) {
                    // An in-flight item with no target run failed while sending a new message
                    // (DISPATCH); one bound to a run failed while guiding it (GUIDANCE).
                    UnifiedAgentGuidanceItemState.DISPATCHING,
                    UnifiedAgentGuidanceItemState.PREPARING,
                    -> item.copy(
                        state = UnifiedAgentGuidanceItemState.FAILED,
                        failurePhase = if (item.targetRunId == null) {
                            UnifiedAgentGuidanceFailurePhase.DISPATCH
                        } else {
                            UnifiedAgentGuidanceFailurePhase.GUIDANCE
                        },
                        outcomeUnknown = true,
                    )

                    // The stored snapshot does not keep an open edit, so the item goes back to
                    // WAITING.
                    UnifiedAgentGuidanceItemState.EDITING -> item.copy(
                        state = UnifiedAgentGuidanceItemState.WAITING,
                    )

                    else -> item
                }
            },
        )
        mutableState.value = normalized
        // Every item of unknown outcome gets a failure pause again, including items that were
        // already marked that way in the incoming snapshot, so dispatch stays blocked after a
        // restore.
        mutableState.value.items.filter { it.outcomeUnknown }.forEach { item ->
            addPause(
                pauseReasonFor(item.failurePhase ?: UnifiedAgentGuidanceFailurePhase.DISPATCH),
                failureToken(item.id),
            )
        }
        // Sequences 3 and 7 give 8 as the next value; an empty list gives -1 + 1 = 0.
        nextSequence = (snapshot.items.maxOfOrNull { it.sequence } ?: -1L) + 1L
    }

    fun enqueue(payload: UnifiedAgentSubmitPayload): UnifiedAgentGuidanceEnqueueResult {
        // Once the item count reaches capacity (10 by default), enqueue returns Full and adds
        // nothing.
        if (mutableState.value.items.size >= capacity) {
            return UnifiedAgentGuidanceEnqueueResult.Full
        }
        val id = UUID.randomUUID().toString()
        // The request id is a second UUID, separate from the item id, and claimForNewMessage
        // replaces it later.
        val runId = UUID.randomUUID().toString()
        val sequence = nextSequence++
        val createdAt = System.currentTimeMillis()
        val item = UnifiedAgentGuidanceQueueItem(
            id = id,
            requestId = runId,
            sequence = sequence,
            createdAtMs = createdAt,
            promptSummary = payload.text.trim().ifEmpty { "素材消息" },
            payload = copyAttachments(payload),
        )
        update { items -> items + item }
        return UnifiedAgentGuidanceEnqueueResult.Accepted(item)
    }

    fun commitEdit(id: String, payload: UnifiedAgentSubmitPayload): Boolean {
        val existing = findItem(id) ?: return false
        // Only an item whose edit was begun through beginEdit can be committed, and never an item
        // of unknown outcome.
        if (existing.state != UnifiedAgentGuidanceItemState.EDITING || existing.outcomeUnknown) return false
        updateItem(id) {
            it.copy(
                promptSummary = payload.text.trim().ifEmpty { "素材消息" },
                payload = copyAttachments(payload),
                state = UnifiedAgentGuidanceItemState.WAITING,
                failurePhase = null,
                failureMessage = null,
            )
        }
        // Clears any failure pause from before the edit, so the edited item can be dispatched
        // again.
        removePauseByToken(id)
        return true
    }

    fun remove(id: String): Boolean {
        val existing = findItem(id) ?: return false
        // An item in flight cannot be removed; it must first go through resolveAccepted or
        // resolveFailed.
        if (existing.state == UnifiedAgentGuidanceItemState.DISPATCHING) return false
        update { items -> items.filterNot { it.id == id } }
        removePauseByToken(id)
        return true
    }

    fun beginEdit(id: String): UnifiedAgentGuidanceQueueItem? {
        val item = findItem(id) ?: return null
        // The returned item is the one read before the change, so it still carries its earlier
        // state. EDITING keeps it out of nextDispatchable and out of both claim paths.
        if (item.state == UnifiedAgentGuidanceItemState.DISPATCHING || item.outcomeUnknown) return null
        updateItem(id) { it.copy(state = UnifiedAgentGuidanceItemState.EDITING) }
        return item
    }

    fun claimForNewMessage(id: String): UnifiedAgentGuidanceQueueItem? {
        val item = findItem(id) ?: return null
        // A new message needs no item in flight and a known outcome. The item must be untargeted
        // or its run must have ended, and it must be WAITING or FAILED.
        if (
            !isDispatching() &&
            !item.outcomeUnknown &&
            (item.targetRunId == null || item.targetEnded) &&
            item.state in setOf(UnifiedAgentGuidanceItemState.WAITING, UnifiedAgentGuidanceItemState.FAILED)
        ) {
            removePauseByToken(id)
            // Fresh request and thread ids, and no run binding, so the item is sent as a brand-new
            // message; claim keeps this thread id because it is not blank.
            updateItem(id) { current ->
                current.copy(
                    requestId = UUID.randomUUID().toString(),
                    payload = current.payload.copy(threadId = UUID.randomUUID().toString()),
                    targetRunId = null,
                    targetEnded = false,
                )
            }
            return claim(id)
        }
        return null
    }

    fun claimForGuidance(id: String, targetRunId: String?): UnifiedAgentGuidanceQueueItem? {
        // A second in-flight item is never allowed, even for guidance.
        if (isDispatching()) return null
        val item = findItem(id) ?: return null
        // Guidance needs a run that has not ended, and an item that is either untargeted or
        // already bound to this same run.
        if (!item.outcomeUnknown && !item.targetEnded && (item.targetRunId == null || item.targetRunId == targetRunId)
            && item.state in setOf(UnifiedAgentGuidanceItemState.WAITING, UnifiedAgentGuidanceItemState.FAILED)
        ) {
            // A null target keeps the existing binding; a null target on an unbound item passes
            // the check above and stays unbound.
            updateItem(id) { it.copy(targetRunId = targetRunId ?: it.targetRunId) }
            removePauseByToken(id)
            return claim(id)
        }
        return null
    }

    fun markTargetsEnded(runIds: Set<String>) {
        update { items ->
            items.map { item ->
                if (item.targetRunId in runIds && !item.outcomeUnknown && item.state != UnifiedAgentGuidanceItemState.DISPATCHING) {
                    item.copy(targetEnded = true)
                } else {
                    item
                }
            }
        }
    }

    fun retry(id: String): Boolean {
        val item = findItem(id) ?: return false
        // Only a FAILED item of known outcome can be retried; an item of unknown outcome can only
        // be removed.
        if (item.state != UnifiedAgentGuidanceItemState.FAILED || item.outcomeUnknown) return false
        removePauseByToken(id)
        updateItem(id) {
            it.copy(
                state = UnifiedAgentGuidanceItemState.WAITING,
                failurePhase = null,
                failureMessage = null,
            )
        }
        return true
    }

    fun resolveAccepted(id: String) {
        // Acceptance removes the item, and with it its failure pause.
        update { items -> items.filterNot { it.id == id } }
        removePauseByToken(id)
    }

    fun resolveFailed(
        id: String,
        phase: UnifiedAgentGuidanceFailurePhase,
        message: String?,
        outcomeUnknown: Boolean = false,
        targetEnded: Boolean = false,
    ) {
        // The given outcomeUnknown and targetEnded replace the item's values. The pause added
        // after it blocks nextDispatchable until the item is retried, edited, claimed or removed.
        updateItem(id) {
            it.copy(
                state = UnifiedAgentGuidanceItemState.FAILED,
                failurePhase = phase,
                failureMessage = message,
                outcomeUnknown = outcomeUnknown,
                targetEnded = targetEnded,
            )
        }
        addPause(pauseReasonFor(phase), failureToken(id))
    }

    fun markFailed(
        id: String,
        phase: UnifiedAgentGuidanceFailurePhase,
        message: String?,
        outcomeUnknown: Boolean = false,
        targetEnded: Boolean = false,
    ) = resolveFailed(id, phase, message, outcomeUnknown, targetEnded)

    /**
     * The fixed token "manual" means pausing twice gives the same reason and token pair, and one
     * call with false removes it.
     */
    fun setManualPause(paused: Boolean) {
        if (paused) {
            addPause(UnifiedAgentGuidancePauseReason.MANUAL, "manual")
        } else {
            removePause(UnifiedAgentGuidancePauseReason.MANUAL, "manual")
        }
    }

    /**
     * Drops MANUAL and STOP pauses with any token, but keeps failure pauses such as PREPARATION,
     * DISPATCH and GUIDANCE.
     */
    fun clearNonBlockingPauses() {
        mutableState.value = mutableState.value.copy(
            pauses = mutableState.value.pauses.filterNot { it.reason == UnifiedAgentGuidancePauseReason.MANUAL || it.reason == UnifiedAgentGuidancePauseReason.STOP }.toSet(),
        )
    }

    /**
     * The token is returned so the caller can pass it to removePause later; the default is a
     * random UUID.
     */
    fun addPause(reason: UnifiedAgentGuidancePauseReason, token: String = UUID.randomUUID().toString()): String {
        mutableState.value = mutableState.value.copy(
            pauses = mutableState.value.pauses + UnifiedAgentGuidancePause(reason = reason, token = token),
        )
        return token
    }

    /**
     * Both the reason and the token must match, so a token under a different reason is kept.
     */
    fun removePause(reason: UnifiedAgentGuidancePauseReason, token: String) {
        mutableState.value = mutableState.value.copy(
            pauses = mutableState.value.pauses.filterNot { it.reason == reason && it.token == token }.toSet(),
        )
    }

    fun nextDispatchable(): UnifiedAgentGuidanceQueueItem? {
        // Any pause, or any item already in flight, stops automatic dispatch.
        if (mutableState.value.hasPauses() || isDispatching()) return null
        // Items are kept sorted, so this picks the WAITING item with the lowest sequence; items
        // bound to a run are left for claimForGuidance.
        val next = mutableState.value.items.firstOrNull {
            it.state == UnifiedAgentGuidanceItemState.WAITING && it.targetRunId == null && !it.outcomeUnknown
        } ?: return null
        return claim(next.id)
    }

    private fun claim(id: String): UnifiedAgentGuidanceQueueItem? {
        // A blank thread id is replaced with a new UUID, and attemptNo counts the claims, so the
        // first dispatch gives 1.
        updateItem(id) {
            it.copy(
                state = UnifiedAgentGuidanceItemState.DISPATCHING,
                payload = it.payload.copy(threadId = it.payload.threadId.takeIf(String::isNotBlank) ?: UUID.randomUUID().toString()),
                failurePhase = null,
                failureMessage = null,
                attemptNo = it.attemptNo + 1,
            )
        }
        // The item is read again so the caller gets the updated DISPATCHING copy.
        return findItem(id)
    }

    private fun update(transform: (List<UnifiedAgentGuidanceQueueItem>) -> List<UnifiedAgentGuidanceQueueItem>) {
        val snapshot = mutableState.value
        // Sorts after every transform, so additions and edits cannot break sequence order.
        mutableState.value = snapshot.copy(items = transform(snapshot.items).sortedBy { it.sequence })
    }

    private fun updateItem(id: String, transform: (UnifiedAgentGuidanceQueueItem) -> UnifiedAgentGuidanceQueueItem) {
        update { items -> items.map { item -> if (item.id == id) transform(item) else item } }
    }

    private fun findItem(id: String): UnifiedAgentGuidanceQueueItem? = mutableState.value.items.firstOrNull { it.id == id }

    private fun isDispatching(): Boolean = mutableState.value.items.any { it.state == UnifiedAgentGuidanceItemState.DISPATCHING }

    private fun pauseReasonFor(phase: UnifiedAgentGuidanceFailurePhase): UnifiedAgentGuidancePauseReason = when (phase) {
        UnifiedAgentGuidanceFailurePhase.PREPARATION -> UnifiedAgentGuidancePauseReason.PREPARATION
        UnifiedAgentGuidanceFailurePhase.DISPATCH -> UnifiedAgentGuidancePauseReason.DISPATCH
        UnifiedAgentGuidanceFailurePhase.GUIDANCE -> UnifiedAgentGuidancePauseReason.GUIDANCE
    }

    /**
     * For example, id "abc" gives the token "failure:abc".
     */
    private fun failureToken(id: String): String = "failure:$id"

    /**
     * Removes a pause with the item's failure token under any reason.
     */
    private fun removePauseByToken(id: String) {
        val token = failureToken(id)
        mutableState.value = mutableState.value.copy(pauses = mutableState.value.pauses.filterNot { it.token == token }.toSet())
    }

    // Copies attachments, file references and the extra map so the queued payload is detached from the caller's
    private fun copyAttachments(payload: UnifiedAgentSubmitPayload): UnifiedAgentSubmitPayload = payload.copy(
        attachments = payload.attachments.map { attachment -> attachment.copy() },
        fileReferences = payload.fileReferences.toList(),
        lastRunTracking = payload.lastRunTracking.toMap(),
    )

    companion object
}
