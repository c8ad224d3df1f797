/*
 * Routes a generate submission to one of three paths: a custom remake, a nested short-drama
 * continuation, or a template creative job. Only the template job runs here, as a coroutine on the
 * IO dispatcher handed to setTaskJob. Its result or error reaches onResultCallback on the main
 * thread, and loading is cleared at the end.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import androidx.lifecycle.viewModelScope
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaMobileBindRequiredHandler
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitAttempt
import com.bytedance.dreamina.storyimpl.util.inspirationId
import com.bytedance.dreamina.storyimpl.util.isNestDrama
import com.bytedance.dreamina.storyimpl.util.logMessage
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal suspend fun FloatingViewModel.trySubmitGenerate(
    submitAttempt: ShortDramaSubmitAttempt?,
    prompt: String,
    onResultCallback: (String, Boolean, String) -> Unit,
    inspirationItem: InspirationItem?,
    imagePreviewList: List<ImagePreviewItem>,
    aiImageList: List<CharacterItem>,
    lastOutputs: List<String>
) {
    // A false from markSubmitted stops the call before any path is tried; a null attempt skips
    // this check.
    if (submitAttempt != null && !submitAttempt.markSubmitted()) return
    // A handled custom remake takes priority, so no other path runs.
    if (trySubmitCustomRemake(prompt, onResultCallback, submitAttempt)) return
    // Nested-drama items take the continue-write path and return, so no template job is launched.
    if (inspirationItem != null && inspirationItem.isNestDrama()) {
        trySubmitShortDramaContinueWrite(
            inspirationItem,
            prompt,
            imagePreviewList,
            aiImageList,
            lastOutputs,
            onResultCallback,
            submitAttempt
        )
        return
    }

    val inspirationId = inspirationItem?.inspirationId

    setTaskJob(viewModelScope.launch(Dispatchers.IO) {
        var message = ""
        try {
            // Calls the five-argument overload, not this function again.
            val result = trySubmitGenerate(
                prompt,
                imagePreviewList,
                lastOutputs,
                aiImageList,
                inspirationItem
            )
            if (result?.submitRunResult != null) {
                logMessage(
                    "send template creative success, runId: ${result.submitRunResult?.run?.runId}",
                    "FloatingViewModel"
                )
            } else if (!ShortDramaMobileBindRequiredHandler.isMobileBindRequired(result?.errorCode)) {
                logMessage(
                    "send template creative failed, ${result?.errorMsg}",
                    "FloatingViewModel"
                )
                // Set only on a failure that is not bind-related; a success keeps message as "".
                message = "创作挑战提交失败，请重试"
            }

            withContext(Dispatchers.Main) {
                reportTemplateCreativeResult(
                    onResultCallback = onResultCallback,
                    inspirationId = inspirationId,
                    result = result,
                    message = message
                )
            }
        } catch (ex: Exception) {
            // Cancellation is dropped silently; any other exception is reported on the main
            // thread.
            if (ex !is CancellationException) {
                withContext(Dispatchers.Main) {
                    reportTemplateCreativeError(
                        onResultCallback = onResultCallback,
                        inspirationItem = inspirationItem,
                        ex = ex
                    )
                }
            }
        } finally {
            // Runs on success, failure and cancellation alike.
            updateLoadingState(false)
        }
    })
}
