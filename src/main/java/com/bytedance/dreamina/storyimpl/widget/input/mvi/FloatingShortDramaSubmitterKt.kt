/*
 * Runs a short-drama continue-write submission for an inspiration item from the floating input
 * view model on the IO dispatcher. One coroutine, handed to setSubmitJob, builds the attachments
 * and payload and resolves a submit attempt. It then passes an authorization check and the
 * coordinator submit call to submitWithAuthorization. The outcome goes to the caller's callback on
 * the main dispatcher, and the submitting flag is cleared in finally on every exit.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import androidx.lifecycle.viewModelScope
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitAttempt
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitPayload
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitResult
import com.bytedance.dreamina.storyimpl.shortdrama.buildCommerceReportParams
import com.bytedance.dreamina.storyimpl.shortdrama.checkCommerceAuth
import com.bytedance.dreamina.storyimpl.shortdrama.submitWithAuthorization
import com.bytedance.dreamina.storyimpl.util.storyLog
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewItem
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewState
import com.bytedance.dreamina.storyimpl.widget.input.ShortDramaFloatingModelState
import com.bytedance.pippit.inputbox.widget.Attachment
import com.mimenix.core.context.SPIService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal fun FloatingViewModel.trySubmitShortDramaContinueWrite(
    target: InspirationItem,
    prompt: String,
    items: List<ImagePreviewItem>,
    quickCharacterList: List<CharacterItem>,
    sugListParams: List<String>,
    onSubmitResult: (
        inspirationId: String,
        success: Boolean,
        errorMessage: String
    ) -> Unit,
    submitAttempt: ShortDramaSubmitAttempt?
) {
    // The state is read before launching, so a new attempt is built from the state at call time.
    val state = currentState()
    // A null inspirationID becomes an empty string for both the callback and the coordinator.
    val inspirationId = target.inspirationID ?: ""
    val settings = ShortDramaFloatingModelState.settings
    setSubmitJob(viewModelScope.launch(Dispatchers.IO) {
        var attempt: ShortDramaSubmitAttempt? = null
        try {
            val stableAttachments = buildAttachments(items, quickCharacterList)
            // A retry reuses the earlier attempt's payload, and a new submit fills a fresh payload
            // from settings. Either way, attachments and tool callback params are replaced with
            // the current ones.
            val payload = (submitAttempt?.payload ?: settings.fillPayload(
                ShortDramaSubmitPayload(
                    prompt = prompt,
                    attachments = stableAttachments,
                    inspirationId = null,
                    toolCallbackParams = sugListParams,
                    isSmartAutoEnabled = true
                )
            )).copy(
                attachments = stableAttachments,
                toolCallbackParams = sugListParams
            )
            // If no attempt is passed in and none can be created, the coroutine ends without
            // calling onSubmitResult; only finally runs.
            val resolvedAttempt = submitAttempt
                ?: createShortDramaSubmitAttempt(state, prompt, items)
                ?: return@launch
            // This is assigned here so the catch block can report failures raised after this
            // point. Errors from building attachments or the payload have no attempt to report to.
            attempt = resolvedAttempt
            val reportContext = resolvedAttempt.reportContext
            val result = submitWithAuthorization(
                {
                    // The returned decision is the authorization result. The callback sends a
                    // paywall event whose report params come from this attempt's report context.
                    val allowed = checkCommerceAuth(payload) {
                        sendEvent(
                            FloatingEvent.ShowDramaPaywall(
                                it.copy(reportParams = buildCommerceReportParams(reportContext))
                            )
                        )
                    }
                    if (!allowed) {
                        resolvedAttempt.report("block", "commerce_auth_denied")
                    }
                    allowed
                },
                {
                    submitCoordinator.submit(payload, "continue_write", inspirationId, reportContext, resolvedAttempt)
                }
            )
            // A null result is reported to the caller as a failure with an empty message.
            if (result == null) {
                withContext(Dispatchers.Main) {
                    onSubmitResult(inspirationId, false, "")
                }
                return@launch
            }
            if (result is ShortDramaSubmitResult.Success) {
                // Credits are refreshed only on success, before the main-thread callback and
                // portfolio tip.
                SPIService.get<BusinessApi>().notifyEvent("FloatingViewModel", "update_user_credits")
                withContext(Dispatchers.Main) {
                    onSubmitResult(inspirationId, true, "")
                    sendEvent(FloatingEvent.ShowPortfolioCreationTip)
                }
            } else if (result is ShortDramaSubmitResult.Failed) {
                storyLog("submit short drama continue write failed: ${result.message}", "FloatingViewModel")
                withContext(Dispatchers.Main) {
                    onSubmitResult(inspirationId, false, result.message)
                }
            } else if (result is ShortDramaSubmitResult.MobileBindRequired) {
                withContext(Dispatchers.Main) {
                    onSubmitResult(inspirationId, false, "")
                }
            }
        } catch (e: Exception) {
            attempt?.report("fail", e.message)
            // On coroutine cancellation the attempt is still reported as failed, but the caller is
            // not notified.
            if (e !is CancellationException) {
                withContext(Dispatchers.Main) {
                    onSubmitResult(inspirationId, false, "提交失败: ${e.message}")
                }
            }
        } finally {
            // Clear the submitting flag on every path, including early returns
            setSubmitting(false)
        }
    })
}
