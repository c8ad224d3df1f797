/*
 * Decides whether a submit is a custom remake and, if so, hands it to
 * FloatingRemakeSubmitter.submitCustom. Otherwise it returns false so the caller can take another
 * route. Each input is read from the pending submit attempt first, then from the view model state.
 * The paywall, portfolio-tip and loading callbacks are turned back into view model events.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import androidx.lifecycle.viewModelScope
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitAttempt
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitPayload
import com.bytedance.dreamina.storyimpl.widget.input.ShortDramaFloatingModelState

/**
 * 尝试自定义 Remake 提交，非自定义 Remake 时返回 false
 */
internal fun FloatingViewModel.trySubmitCustomRemake(
    prompt: String,
    onSubmitResult: (String, Boolean, String) -> Unit,
    pendingSubmitAttempt: ShortDramaSubmitAttempt?
): Boolean {
    // 有待提交的尝试时以其提交类型为准，否则看当前提交路由
    val isCustomRemake = if (pendingSubmitAttempt != null) {
        // A pending attempt wins over the current route, so a retried "user_defined" attempt stays
        // a custom remake even if submitRoute has changed since.
        pendingSubmitAttempt.reportContext.submitType == "user_defined"
    } else {
        state.submitRoute == FloatingSubmitRoute.REMAKE_CUSTOM
    }
    if (!isCustomRemake) return false

    // Falls back from the attempt's id to the state's id, then to an empty id if neither has one.
    val sourceInspirationId = pendingSubmitAttempt?.reportContext?.sourceInspirationId
        ?: state.remakeSourceInspirationId
        ?: ""
    val templateInfoToUse = pendingSubmitAttempt?.reportContext?.templateInfo
        ?: state.remakeTemplateInfo
    // Without a pending attempt, a fresh payload is built from the prompt with an empty list and
    // null, then the synced model settings are applied to it.
    val snapshotPayload = pendingSubmitAttempt?.payload
        ?: ShortDramaFloatingModelState.syncedSettings
            .applySettings(
                ShortDramaSubmitPayload(prompt, emptyList(), null)
            )

    sendEvent(
        FloatingRemakeSubmitter.submitCustom(
            scope = viewModelScope,
            shortDramaSubmitCoordinator = shortDramaSubmitCoordinator,
            sourceInspirationId = sourceInspirationId,
            templateInfoToUse = templateInfoToUse,
            prompt = prompt,
            snapshotPayload = snapshotPayload,
            showDramaPaywall = { denial ->
                sendEvent(FloatingEvent.ShowDramaPaywall(denial))
            },
            onSubmitResult = onSubmitResult,
            onPortfolioCreationTipDetected = {
                sendEvent(FloatingEvent.ShowPortfolioCreationTip)
            },
            updateLoadingState = { updateLoadingState(false) },
            shortDramaSubmitAttempt = pendingSubmitAttempt,
        )
    )
    // True tells the caller this submit has been taken over.
    return true
}
