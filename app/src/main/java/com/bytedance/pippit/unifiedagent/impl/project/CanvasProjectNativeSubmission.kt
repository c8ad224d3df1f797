/*
 * Accepts a native run-action request from a canvas project page and replies with an accepted or
 * failed JSON right away, while the real run continues in a coroutine on the submission
 * coordinator's scope. It first checks the request against the page thread and the message fields.
 * It then claims the conversation's submission slot in CanvasProjectSessionStore. The background
 * job interrupts any active run and submits through UnifiedAgentNativeRunActionService only if the
 * page is still bound, then writes the outcome into the conversation's binding state, error and
 * flags. Its finally block resets the input coordinator, releases the job's session owner token
 * and clears the claimed submission request.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import androidx.fragment.app.FragmentActivity
import com.bytedance.pippit.unifiedagent.api.CanvasServerBindingState
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeActionRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentActiveRunInterruptGuard
import com.bytedance.pippit.unifiedagent.impl.bridge.UnifiedAgentNativeRunActionParser
import com.bytedance.pippit.unifiedagent.impl.bridge.UnifiedAgentNativeRunActionService
import com.bytedance.pippit.unifiedagent.impl.data.AgentThreadSessionStore
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentInputSubmitCoordinator
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentThreadSkillTracker
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object CanvasProjectNativeSubmission : KoinComponent {
    fun submit(
        activity: FragmentActivity,
        config: UnifiedAgentPageConfig,
        request: UnifiedAgentNativeActionRequest,
        onSubmitAccepted: suspend () -> Unit
    ): JSONObject {
        // Rejects before touching any store, so a request from another thread claims nothing.
        if (!config.matchesPageThread(request)) return rejected("thread binding mismatch")
        val store = get<CanvasProjectSessionStore>()
        val scopeKey = store.scopeKeyOf(config)
        // A null thread id becomes the empty string; together with scopeKey it addresses both the
        // draft and the conversation record.
        val runStateKey = config.threadId.orEmpty()
        val payload = UnifiedAgentNativeRunActionParser.normalize(request.payload)
        val message = UnifiedAgentNativeRunActionParser.getJsonObject(payload, "message")
            ?: return rejected("message is required")
        val messageId = message.optString("message_id").takeIf { it.isNotBlank() }
            ?: return rejected("message_id is required")
        val runId = message.optString("run_id").takeIf { it.isNotBlank() }
            ?: return rejected("run_id is required")
        val messageThreadId = message.optString("thread_id")
        // A blank message thread_id is accepted, and only a non-blank differing one is rejected;
        // with a null page threadId, runStateKey is "" and any non-blank thread_id fails here.
        if (messageThreadId.isNotBlank() && messageThreadId != runStateKey) {
            return rejected("thread_id mismatch")
        }
        // The message_id serves as the request id, and the expected revision falls back to 0 when
        // no draft is stored; a null result means the conversation is stale or still holds an
        // earlier submission.
        val conversation = store.claimSubmission(
            config = config,
            requestId = messageId,
            runId = runId,
            expectedDraftRevision = store.loadDraft(scopeKey, runStateKey)?.revision ?: 0L
        ) ?: return rejected("conversation is stale or awaiting its previous submit result")
        // Captured before launching so that no failure path below can downgrade a binding that was
        // already CONFIRMED.
        val wasConfirmed = conversation.bindingState == CanvasServerBindingState.CONFIRMED
        // Only the copy sent to the run service carries the claimed binding state; the interrupt
        // guard still receives the original config.
        val submissionConfig = config.copy(
            conversationBinding = config.conversationBinding?.copy(
                serverBindingState = conversation.bindingState
            )
        )
        get<CanvasProjectSubmissionCoordinator>().scope.launch {
            // A fresh identity object per job, so releaseOwner in finally frees only this job's
            // session ownership.
            val ownerToken = Any()
            val threadSessionStore = get<AgentThreadSessionStore>()
            val inputCoordinator = get<UnifiedAgentInputSubmitCoordinator>()
            // Marks the point after which the server may have received the run; the catch block
            // uses it to choose UNKNOWN rather than the claimed state.
            var inputSent = false
            try {
                val interruptResult = UnifiedAgentActiveRunInterruptGuard.interruptBeforeStartingNewRun(
                    activity = activity,
                    config = config,
                    cancelCoordinator = inputCoordinator
                )
                // Binding is rechecked after the interrupt step, so a page rebound in the meantime
                // skips the submit.
                if (interruptResult == UnifiedAgentActiveRunInterruptGuard.InterruptResult.Continue &&
                    store.isBoundToCurrent(config)
                ) {
                    // Set before calling submit, so an exception thrown from inside submit still
                    // counts as possibly sent.
                    inputSent = true
                    UnifiedAgentNativeRunActionService(
                        sessionStore = threadSessionStore,
                        sessionOwner = ownerToken,
                        threadSkillTracker = get<UnifiedAgentThreadSkillTracker>()
                    ).submit(
                        activity = activity,
                        config = submissionConfig,
                        request = request,
                        openProgressProjectId = onSubmitAccepted
                    ).let { result ->
                        store.updateConversation(scopeKey, runStateKey) {
                            when (result) {
                                UnifiedAgentNativeRunActionService.NativeRunActionResult.Success -> {
                                    it.copy(
                                        bindingState = CanvasServerBindingState.CONFIRMED,
                                        error = null,
                                        isSubmitting = false,
                                        unknownSubmission = false
                                    )
                                }
                                is UnifiedAgentNativeRunActionService.NativeRunActionResult.Failed -> {
                                    // Failure mapping: a previously confirmed binding stays
                                    // CONFIRMED, otherwise outcomeUnknown gives UNKNOWN and
                                    // anything else gives FAILED, and unknownSubmission mirrors
                                    // outcomeUnknown.
                                    it.copy(
                                        bindingState = when {
                                            wasConfirmed -> CanvasServerBindingState.CONFIRMED
                                            result.outcomeUnknown -> CanvasServerBindingState.UNKNOWN
                                            else -> CanvasServerBindingState.FAILED
                                        },
                                        error = result.message,
                                        isSubmitting = false,
                                        unknownSubmission = result.outcomeUnknown
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // A skipped run restores the claimed binding state and clears isSubmitting
                    // without recording an error.
                    store.updateConversation(scopeKey, runStateKey) {
                        it.copy(
                            bindingState = conversation.bindingState,
                            isSubmitting = false
                        )
                    }
                }
            } catch (error: Exception) {
                // For example, a throw after inputSent on an unconfirmed conversation records
                // UNKNOWN with unknownSubmission true; a throw during the interrupt keeps the
                // claimed state.
                store.updateConversation(scopeKey, runStateKey) {
                    it.copy(
                        bindingState = when {
                            wasConfirmed -> CanvasServerBindingState.CONFIRMED
                            inputSent -> CanvasServerBindingState.UNKNOWN
                            else -> conversation.bindingState
                        },
                        error = error.message,
                        isSubmitting = false,
                        unknownSubmission = inputSent
                    )
                }
            } finally {
                // Released in every outcome so the next submission is not blocked.
                inputCoordinator.reset()
                threadSessionStore.releaseOwner(ownerToken)
                // Cleared after the conversation update so that a new claim does not slip in
                // before the outcome is stored.
                store.clearSubmissionRequest(scopeKey, runStateKey)
            }
        }
        // Success only means the job was launched, not that the run succeeded; the outcome reaches
        // the store later.
        return JSONObject()
            .put("status", "success")
            .put("data", JSONObject().put("accepted", true))
    }

    /**
     * Same shape as the success reply, with accepted false and an errorMessage field.
     */
    private fun rejected(errorMessage: String): JSONObject {
        return JSONObject()
            .put("status", "fail")
            .put("errorMessage", errorMessage)
            .put("data", JSONObject().put("accepted", false))
    }
}
