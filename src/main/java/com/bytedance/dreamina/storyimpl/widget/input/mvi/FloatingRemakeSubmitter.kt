/*
 * Submits a user-written remake prompt for a source inspiration on an IO coroutine and reports the
 * outcome through caller-supplied callbacks. submitCustom reuses or builds a submit attempt for
 * reporting, checks commerce authorization, builds a remake context from the prompt and settings
 * snapshot, and hands it to the coordinator. dispatchResult maps each submit result to
 * onSubmitResult and, on success only, onSuccess. Result callbacks are switched to the main
 * dispatcher, and onComplete runs in a finally block after every path.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaCommerceDenial
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaInputSubmitCoordinator
import com.bytedance.dreamina.storyimpl.shortdrama.applySettingsPrompt
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitAttempt
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitPayload
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitReportContext
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitResult
import com.bytedance.dreamina.storyimpl.shortdrama.authorizeShortDrama
import com.bytedance.dreamina.storyimpl.shortdrama.toVipBusinessExtraParams
import com.bytedance.dreamina.storyimpl.shortdrama.remake.submit.RemakeInstructionSource
import com.bytedance.dreamina.storyimpl.shortdrama.remake.submit.RemakeSubmitContext
import com.bytedance.dreamina.storyimpl.shortdrama.remake.submit.applyRemakeReportContext
import com.bytedance.dreamina.storyimpl.shortdrama.remake.submit.submitRemake

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FloatingRemakeSubmitter {

    /**
     * Returns the launched Job so the caller can cancel the submission. When baseAttempt is given,
     * its report context is used unchanged, so userDescription does not reach the reporting
     * fields.
     */
    fun submitCustom(
        scope: CoroutineScope,
        submitCoordinator: ShortDramaInputSubmitCoordinator,
        sourceInspirationId: String,
        userDescription: String?,
        prompt: String,
        settingsSnapshot: ShortDramaSubmitPayload,
        onDenied: (ShortDramaCommerceDenial) -> Unit,
        onSubmitResult: (String, Boolean, String) -> Unit,
        onSuccess: () -> Unit,
        onComplete: suspend () -> Unit,
        baseAttempt: ShortDramaSubmitAttempt?
    ): Job {
        // A freshly created attempt reports its submit click; a passed-in one has already done so.
        val attempt = baseAttempt ?: ShortDramaSubmitAttempt(
            reportContext = ShortDramaSubmitReportContext(
                buttonName = "remix",
                tabName = "user_defined",
                pageFrom = "remix",
                pageType = "reshoot_panel",
                entranceFrom = "drama_remix_reshoot",
                editType = "drama",
                isFirstPublish = 0,
                isRemix = 1,
                dramaCreateType = "remake",
                templateInfo = userDescription ?: "",
            ),
            payload = settingsSnapshot,
        ).also { it.reportSubmitClick() }

        return scope.launch(Dispatchers.IO) {
            try {
                // Denials are forwarded to onDenied with businessExtra rebuilt from the attempt's
                // report context plus sourceInspirationId. The original businessExtra on the
                // denial is replaced.
                val authorized = settingsSnapshot.authorizeShortDrama(
                    showDialog = { denial ->
                        onDenied(
                            denial.copy(
                                businessExtra = applyRemakeReportContext(
                                    baseContext = attempt.reportContext,
                                    sourceInspirationId = sourceInspirationId,
                                ).toVipBusinessExtraParams(),
                            ),
                        )
                    },
                )
                // A denied check reports a "block" precheck and a failure with an empty message,
                // then returns early. onComplete still runs from the finally block.
                if (!authorized) {
                    attempt.reportPrecheck(status = "block", reason = "commerce_auth_denied")
                    withContext(Dispatchers.Main) { onSubmitResult(sourceInspirationId, false, "") }
                    return@launch
                }
                // The prompt overrides the snapshot's text before applySettingsPrompt runs. Only
                // the resulting text is used; the context below still carries the unmodified
                // settingsSnapshot as its payload.
                val normalizedPayload = settingsSnapshot.copy(text = prompt).applySettingsPrompt()
                val submitContext = RemakeSubmitContext(
                    sourceInspirationId = sourceInspirationId,
                    instructionSource = RemakeInstructionSource.Custom(
                        text = normalizedPayload.text,
                        model = settingsSnapshot.selectedModel?.value.orEmpty()
                    ),
                    templateInfo = userDescription,
                    payload = settingsSnapshot
                )

                // The same attempt is passed as both report context and report attempt, so
                // submit-stage events line up with the click reported above.
                val result = submitCoordinator.submitRemake(
                    context = submitContext,
                    reportContext = attempt.reportContext,
                    reportAttempt = attempt
                )
                withContext(Dispatchers.Main) {
                    dispatchResult(sourceInspirationId, result, onSubmitResult, onSuccess)
                }
            } catch (e: Exception) {
                // The "fail" precheck is reported before the cancellation check, so a cancelled
                // job is also reported as a failure. It just gets no UI callback.
                attempt.reportPrecheck(status = "fail", reason = e.message)
                if (e is CancellationException) return@launch
                withContext(Dispatchers.Main) {
                    // The message is the exception message after a fixed prefix. A null message is
                    // shown as "null".
                    onSubmitResult(
                        sourceInspirationId,
                        false,
                        "提交失败: ${e.message}"
                    )
                }
            } finally {
                // onComplete is a suspend call made on the IO dispatcher, not the main one.
                onComplete()
            }
        }
    }

    /**
     * The when is exhaustive over the three result types, so adding a new subtype forces a branch
     * here. It calls the callbacks on the current thread; submitCustom switches to Main before
     * calling it.
     */
    fun dispatchResult(
        sourceInspirationId: String,
        result: ShortDramaSubmitResult,
        onSubmitResult: (String, Boolean, String) -> Unit,
        onSuccess: () -> Unit
    ) {
        when (result) {
            is ShortDramaSubmitResult.Success -> {
                onSubmitResult(sourceInspirationId, true, "")
                // onSuccess always follows the success result callback and is never called for
                // failures.
                onSuccess()
            }

            is ShortDramaSubmitResult.Failed -> {
                onSubmitResult(sourceInspirationId, false, result.message)
            }

            is ShortDramaSubmitResult.MobileBindRequired -> {
                // A required mobile binding is reported like any other failure, with only the
                // result's message.
                onSubmitResult(sourceInspirationId, false, result.message)
            }
        }
    }
}
