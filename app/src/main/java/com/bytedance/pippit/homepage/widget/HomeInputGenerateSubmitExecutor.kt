/*
 * Validates a home-input submission, then runs it through the callbacks bundled in Request. submit
 * stops early when the payload is empty or no context is available. Otherwise it raises the
 * submitting flag and launches a coroutine in the lifecycle scope, where the suspend submit runs
 * on the IO dispatcher. It then routes each SubmitResult variant to its matching callback and
 * clears the flag in a finally block.
 */
package com.bytedance.pippit.homepage.widget

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object HomeInputGenerateSubmitExecutor {

    /**
     * Every action is injected, and contextProvider is called again at each use, so any call can
     * get null after the owner is gone.
     */
    data class Request(
        val payload: HomeSubmitPayload,
        val contextProvider: () -> Context?,
        val lifecycleScope: LifecycleCoroutineScope,
        val submit: suspend (Context, HomeSubmitPayload) -> SubmitResult,
        val setSubmitting: (Boolean) -> Unit,
        val onSuccess: () -> Unit,
        val onFailed: (String) -> Unit,
        val onBlockedBySecurity: (SubmitResult.BlockedBySecurity) -> Unit
    )

    fun submit(
        request: Request
    ) {
        val promptText = request.payload.prompt
        /**
         * A whitespace-only prompt counts as empty, but a payload with attachments alone still
         * goes through.
         */
        if (promptText.isBlank() && request.payload.attachments.isEmpty()) {
            request.contextProvider()?.let { context ->
                Toast.makeText(context, "请输入内容或添加素材", Toast.LENGTH_SHORT).show()
            }
            return
        }
        /**
         * Returning here comes before setSubmitting(true), so the flag is never left raised.
         */
        val ownerContext = request.contextProvider() ?: return

        request.setSubmitting(true)
        request.lifecycleScope.launch {
            try {
                val submitResult = withContext(Dispatchers.IO) {
                    request.submit(ownerContext, request.payload)
                }
                when (submitResult) {
                    SubmitResult.Success -> request.onSuccess()

                    is SubmitResult.SubmittedButNavigationFailed -> {
                        // Without a context the toast is skipped, but the navigation failure is
                        // still treated as success.
                        request.contextProvider()?.let { context ->
                            Toast.makeText(context, submitResult.message, Toast.LENGTH_SHORT).show()
                        }
                        request.onSuccess()
                    }

                    is SubmitResult.Failed -> {
                        val handledByConversation = submitResult.handledByConversation
                        // The credit gate is only consulted when the conversation did not handle the failure
                        if (!handledByConversation &&
                            request.contextProvider()?.let { context ->
                                HomeDirectGenerationCreditHandler.showIfNeeded(
                                    context = context,
                                    failed = submitResult
                                )
                            } != true
                        ) {
                            // A null context makes the comparison with true fail, so the error is
                            // still reported.
                            request.onFailed(submitResult.message)
                        }
                    }
                    is SubmitResult.MobileBindRequired -> Unit

                    is SubmitResult.BlockedBySecurity -> {
                        request.onBlockedBySecurity(submitResult)
                    }
                }
            } finally {
                // This also runs when the coroutine fails or is cancelled.
                request.setSubmitting(false)
            }
        }
    }
}
