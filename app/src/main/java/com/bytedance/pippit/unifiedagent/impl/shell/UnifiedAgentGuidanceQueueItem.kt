package com.bytedance.pippit.unifiedagent.impl.shell

/**
 * A single guidance entry waiting in (or dispatched from) the guidance queue.
 */
data class UnifiedAgentGuidanceQueueItem(
    val id: String,
    val requestId: String,
    val sequence: Long,
    val createdAtMs: Long,
    val promptSummary: String,
    val payload: UnifiedAgentSubmitPayload,
    val state: UnifiedAgentGuidanceItemState = UnifiedAgentGuidanceItemState.WAITING,
    val failurePhase: UnifiedAgentGuidanceFailurePhase? = null,
    val failureMessage: String? = null,
    val attemptNo: Int = 0,
    val targetRunId: String? = null,
    val targetEnded: Boolean = false,
    val outcomeUnknown: Boolean = false
)
