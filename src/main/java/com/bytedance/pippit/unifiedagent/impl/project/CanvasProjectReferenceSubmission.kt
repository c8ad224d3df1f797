/*
 * Runs a reference submission and records its outcome in the canvas project session store. Configs
 * without a canvas project just call submit with a null identity. Otherwise it claims the
 * submission in the store under fresh request and run UUIDs. It then calls submit with a tracking
 * identity carrying the storage key and a config updated to the claimed binding state. Finally it
 * writes the result into the conversation state and clears the pending submission request.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.pippit.unifiedagent.api.CanvasServerBindingState
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.R
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentSubmitResult
import com.mimenix.core.utils.getString
import java.util.UUID
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object CanvasProjectReferenceSubmission : KoinComponent {

    suspend fun submitReference(
        config: UnifiedAgentPageConfig,
        submit: suspend (CanvasReferenceSubmitIdentity?) -> UnifiedAgentSubmitResult,
    ): UnifiedAgentSubmitResult {
        if (config.canvasProject == null) {
            return submit(null)
        }
        val sessionStore = get<CanvasProjectSessionStore>()
        val storageKey = sessionStore.resolveStorageKey(config = config)
        val conversationId = config.threadId.orEmpty()
        val submitIdentity = CanvasReferenceSubmitIdentity(
            requestId = UUID.randomUUID().toString(),
            runId = UUID.randomUUID().toString(),
        )
        // A null claim returns a generic unknown-error failure; submit is never called and the
        // cleanup in the finally block below does not run.
        val submitAttempt = sessionStore.claimSubmission(
            config = config,
            requestId = submitIdentity.requestId,
            runId = submitIdentity.runId,
            projectSessionVersion = -1L,
        ) ?: return UnifiedAgentSubmitResult.Failed(message = getString(R.string.ua_error_unknown))

        // 仅把最新的 binding 状态写回提交配置，其余字段沿用当前页面配置。
        val resolvedConfig = config.copy(
            conversationBinding = config.conversationBinding?.copy(
                serverBindingState = submitAttempt.bindingState,
            ),
        )
        // The tracking identity keeps the request and run ids used for the claim and adds the
        // storage key and resolved config for the submit callback.
        val submitTrackingIdentity = submitIdentity.copy(
            storageKey = storageKey,
            trackingConfig = resolvedConfig,
        )
        // NonCancellable lets submit, the conversation update and the cleanup run to completion
        // even if the calling coroutine is cancelled meanwhile.
        return withContext(NonCancellable) {
            try {
                // Any exception from submit becomes a Failed result with outcomeUnknown set, which
                // is recorded below as UNKNOWN unless the claim was already CONFIRMED.
                val result = try {
                    submit(submitTrackingIdentity)
                } catch (error: Exception) {
                    UnifiedAgentSubmitResult.Failed(
                        message = error.message.orEmpty(),
                        outcomeUnknown = true,
                    )
                }
                // Every branch clears isSubmittingReference. Only Success and Failed set
                // isUnknownSubmission, so a blocked or bind-required result keeps the previous
                // flag.
                sessionStore.updateConversation(
                    storageKey = storageKey,
                    conversationId = conversationId,
                ) { current ->
                    when (result) {
                        is UnifiedAgentSubmitResult.Success -> current.copy(
                            bindingState = CanvasServerBindingState.CONFIRMED,
                            error = null,
                            isUnknownSubmission = false,
                            isSubmittingReference = false,
                        )

                        is UnifiedAgentSubmitResult.Failed -> {
                            // A claim already CONFIRMED stays CONFIRMED despite the failure.
                            // Otherwise, for example, a thrown exception gives UNKNOWN, and a
                            // Failed result with outcomeUnknown false gives FAILED.
                            val resolvedBindingState = if (submitAttempt.bindingState == CanvasServerBindingState.CONFIRMED) {
                                CanvasServerBindingState.CONFIRMED
                            } else if (result.outcomeUnknown) {
                                CanvasServerBindingState.UNKNOWN
                            } else {
                                CanvasServerBindingState.FAILED
                            }
                            current.copy(
                                bindingState = resolvedBindingState,
                                error = result.message,
                                isUnknownSubmission = result.outcomeUnknown,
                                isSubmittingReference = false,
                            )
                        }

                        is UnifiedAgentSubmitResult.BlockedBySecurity -> current.copy(
                            bindingState = submitAttempt.bindingState,
                            error = result.message,
                            isSubmittingReference = false,
                        )

                        is UnifiedAgentSubmitResult.MobileBindRequired -> current.copy(
                            bindingState = submitAttempt.bindingState,
                            error = result.message,
                            isSubmittingReference = false,
                        )
                    }
                }
                // The store is updated before the result is returned, so readers of the store see
                // the outcome by the time this function returns.
                result
            } finally {
                // This runs after every attempt that got past the claim, even if
                // updateConversation throws.
                sessionStore.clearSubmissionRequest(
                    storageKey = storageKey,
                    conversationId = conversationId,
                )
            }
        }
    }
}
