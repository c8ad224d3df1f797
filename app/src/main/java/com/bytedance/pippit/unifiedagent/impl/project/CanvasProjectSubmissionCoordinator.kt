/*
 * Submits a canvas conversation payload on behalf of a project session and mirrors each outcome
 * into CanvasProjectSessionStore. submit first checks that the page is bound and claims the
 * submission in the store, then rewrites the payload and launches the send on the main dispatcher.
 * The launched job records the queued run id, resets the draft once the server accepts the run,
 * and maps the result or exception to a binding state and error. The store's submission request is
 * cleared and the input coordinator is reset after every run.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.pippit.unifiedagent.api.CanvasServerBindingState
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentInputSubmitCoordinator
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentSubmitPayload
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentSubmitResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.UUID

/**
 * Holds no per-submission state itself; everything lives in the store, keyed by project id and
 * canvas id.
 */
class CanvasProjectSubmissionCoordinator(
    private val store: CanvasProjectSessionStore
) : KoinComponent {
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope for later submissions;
     * immediate dispatch starts the job at once when submit is already called on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun submit(
        payload: UnifiedAgentSubmitPayload,
        threadKey: String? = null,
        requestKey: String? = null,
        includeDraft: Boolean = true,
        onResult: (UnifiedAgentSubmitResult) -> Unit = {}
    ): Boolean {
        val pageConfig = payload.pageConfig
        // An unbound page is refused before anything is claimed, so the store is left untouched.
        if (!store.isBoundToCurrent(pageConfig)) {
            return false
        }

        val projectId = store.scopeKeyOf(pageConfig)
        val canvasId = payload.threadId
        val rawSubmissionId = requestKey ?: UUID.randomUUID().toString()
        // The run id comes from the first non-blank of threadKey, then payload.runId, then a fresh
        // UUID.
        val trackingKey = threadKey?.takeIf(String::isNotBlank)
            ?: payload.runId.takeIf(String::isNotBlank)
            ?: UUID.randomUUID().toString()
        // -1 means the draft is not tied to this submission
        val baseRevision = if (includeDraft) {
            // With no saved draft the expected revision is 0, so the claim and later resets
            // compare against revision 0.
            store.loadDraft(projectId, canvasId)?.revision ?: 0L
        } else {
            -1L
        }
        // A null claim, for example another submission already in flight, makes submit return
        // false without sending anything.
        val claimed = store.claimSubmission(
            config = pageConfig,
            requestId = rawSubmissionId,
            runId = trackingKey,
            expectedDraftRevision = baseRevision,
            requiresMessageEvidence = threadKey != null
        ) ?: return false
        // If the binding was already confirmed when claimed, any failure restores CONFIRMED
        // instead of marking the binding FAILED or UNKNOWN.
        val rollbackToSnapshot = claimed.bindingState == CanvasServerBindingState.CONFIRMED
        val snapshotConversationBinding = pageConfig.conversationBinding

        // The outgoing thread id becomes the project scope key. The binding carries the state
        // returned by the claim. A null conversationBinding stays null.
        val preparedPayload = payload.copy(
            threadId = projectId,
            config = pageConfig.copy(
                conversationBinding = snapshotConversationBinding?.copy(
                    serverBindingState = claimed.bindingState
                )
            )
        )

        scope.launch {
            // Resolved from Koin inside the job, so each submission uses whatever instance Koin
            // returns at send time.
            val inputCoordinator: UnifiedAgentInputSubmitCoordinator = get()
            // Set by onMessageSent so that the Success branch does not reset the draft a second
            // time.
            var acceptedAfterRemoteAck = false
            try {
                val result = inputCoordinator.submit(
                    activity = null,
                    payload = preparedPayload,
                    preferredRunId = threadKey,
                    overrideRequestId = rawSubmissionId,
                    overrideStorageRequestId = trackingKey,
                    onSendQueued = { runId ->
                        store.updateConversation(projectId, canvasId) {
                            it.copy(runId = runId)
                        }
                    },
                    onMessageSent = {
                        // The draft is reset as soon as the server accepts the run
                        acceptedAfterRemoteAck = true
                        store.resetDraft(projectId, canvasId, baseRevision)
                    }
                )
                // An accepted run becomes CONFIRMED. Failed, BlockedBySecurity and
                // MobileBindRequired restore CONFIRMED when rollbackToSnapshot is true, else mark
                // FAILED; only Failed can mark UNKNOWN.
                when (result) {
                    is UnifiedAgentSubmitResult.Success -> {
                        if (!acceptedAfterRemoteAck) {
                            store.resetDraft(projectId, canvasId, baseRevision)
                        }
                        store.updateConversation(projectId, canvasId) {
                            it.copy(
                                bindingState = CanvasServerBindingState.CONFIRMED,
                                runId = result.runId,
                                error = null,
                                isSubmitting = false,
                                unknownSubmission = false
                            )
                        }
                    }
                    is UnifiedAgentSubmitResult.Failed -> {
                        store.updateConversation(projectId, canvasId) {
                            it.copy(
                                bindingState = if (result.outcomeUnknown && !rollbackToSnapshot) {
                                    CanvasServerBindingState.UNKNOWN
                                } else if (rollbackToSnapshot) {
                                    CanvasServerBindingState.CONFIRMED
                                } else {
                                    CanvasServerBindingState.FAILED
                                },
                                error = result.message,
                                isSubmitting = false,
                                unknownSubmission = result.outcomeUnknown
                            )
                        }
                    }
                    is UnifiedAgentSubmitResult.BlockedBySecurity -> {
                        store.updateConversation(projectId, canvasId) {
                            it.copy(
                                bindingState = if (rollbackToSnapshot) {
                                    CanvasServerBindingState.CONFIRMED
                                } else {
                                    CanvasServerBindingState.FAILED
                                },
                                error = result.message,
                                isSubmitting = false
                            )
                        }
                    }
                    is UnifiedAgentSubmitResult.MobileBindRequired -> {
                        store.updateConversation(projectId, canvasId) {
                            it.copy(
                                bindingState = if (rollbackToSnapshot) {
                                    CanvasServerBindingState.CONFIRMED
                                } else {
                                    CanvasServerBindingState.FAILED
                                },
                                error = result.message,
                                isSubmitting = false
                            )
                        }
                    }
                }
                // Called on the main dispatcher only after the store reflects the result.
                onResult(result)
            } catch (throwable: Exception) {
                // A thrown exception is treated as an unknown outcome, since the request may
                // already have reached the server.
                store.updateConversation(projectId, canvasId) {
                    it.copy(
                        bindingState = if (rollbackToSnapshot) {
                            CanvasServerBindingState.CONFIRMED
                        } else {
                            CanvasServerBindingState.UNKNOWN
                        },
                        error = throwable.message,
                        isSubmitting = false,
                        unknownSubmission = true
                    )
                }
                // A null exception message reaches the caller as an empty string.
                onResult(
                    UnifiedAgentSubmitResult.Failed(
                        message = throwable.message.orEmpty(),
                        outcomeUnknown = true
                    )
                )
            } finally {
                // Runs on success, failure and exception alike, so the claim is never left held.
                store.clearSubmissionRequest(projectId, canvasId)
                inputCoordinator.reset()
            }
        }
        // True only means the send was launched; the real outcome arrives through onResult.
        return true
    }
}
