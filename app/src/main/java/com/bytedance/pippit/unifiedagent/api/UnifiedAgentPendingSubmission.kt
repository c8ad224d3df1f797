/*
 * Holds one submission's lifecycle in a StateFlow and keeps live instances in a process-wide map
 * keyed by a random UUID. Callers create it, look it up with findById, settle it once with
 * complete, and close it to remove it from the map.
 */
package com.bytedance.pippit.unifiedagent.api

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Tracks the state of one pending submission, from creation until it is closed.
 */
class UnifiedAgentPendingSubmission private constructor(
    val submissionId: String,
    val accountId: String,
) {
    sealed class State {
        object Submitting : State()
        data class Ready(val runId: String) : State()
        object Failed : State()
        object MobileBindRequired : State()
        object Closed : State()
    }

    private val mutableState = MutableStateFlow<State>(State.Submitting)

    val state: StateFlow<State> = mutableState

    @Synchronized
    fun complete(
        runId: String? = null,
        mobileBindRequired: Boolean = false,
    ) {
        // Only the first settling call counts, so a later complete, or one made after close, is
        // ignored.
        if (mutableState.value != State.Submitting) {
            return
        }
        // A bind requirement outranks a run id: complete("r1", true) gives MobileBindRequired, and
        // complete() with no run id gives Failed.
        mutableState.value = when {
            mobileBindRequired -> State.MobileBindRequired
            runId != null -> State.Ready(runId)
            else -> State.Failed
        }
    }

    @Synchronized
    fun close() {
        // Closing overrides any state, including Ready.
        mutableState.value = State.Closed
        // The two-argument remove drops the entry only while the id still maps to this instance.
        submissions.remove(submissionId, this)
    }

    companion object {
        private val submissions = ConcurrentHashMap<String, UnifiedAgentPendingSubmission>()

        fun create(accountId: String): UnifiedAgentPendingSubmission {
            val submission = UnifiedAgentPendingSubmission(
                submissionId = UUID.randomUUID().toString(),
                accountId = accountId,
            )
            submissions[submission.submissionId] = submission
            return submission
        }

        fun findById(id: String): UnifiedAgentPendingSubmission? = submissions[id]
    }
}
