/*
 * Decides what appears above the agent input box and how much height it reserves, picking among a
 * preview accessory, a guidance queue stack with an optional prompt-rewrite bar, and creation
 * tips. Pure helpers (rewriteBarVisible, guidanceHelperContent, guidanceStackHeight,
 * guidanceBarVisible) hold the rules, and fragment extensions feed them state from the input-box
 * view model, the session coordinator and the guidance queue. The height path reads state once,
 * while the composables collect the UI-state and queue-snapshot flows, so they recompose when
 * input text, rewrite state, presentation mode or queue items change.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.settings.inputbox.PromptRewriteAbTestSettings
import com.bytedance.pippit.inputbox.widget.BenefitPromoDisplayStyle
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxPresentationMode
import com.bytedance.pippit.inputbox.widget.PromptRewriteBar
import com.bytedance.pippit.inputbox.widget.PromptRewriteState
import com.mimenix.config.obtainConfig
import com.mimenix.core.utils.getString

/**
 * The defaults read the view model's current UI state at call time; composables pass values from
 * collected state instead, so their result follows recomposition.
 */
internal fun UnifiedAgentInputBoxFragment.shouldShowRewriteBar(
    hasInput: Boolean = !inputBoxViewModel().currentUiState().inputText.text.isBlank(),
    rewriteState: PromptRewriteState = inputBoxViewModel().currentUiState().promptRewriteState,
    presentationMode: InputBoxPresentationMode = inputBoxViewModel().currentUiState().presentationMode
): Boolean {
    // In session mode the rewrite bar is never shown, whatever the other inputs are.
    if (!!sessionCoordinator.isSessionMode()) {
        return false
    }
    return rewriteBarVisible(
        inputBoxViewModel().inputConfig.enablePromptRewrite,
        hasInput,
        rewriteState,
        presentationMode,
        obtainConfig(PromptRewriteAbTestSettings::class).isV2OrV3
    )
}

/**
 * All four conditions must hold: expanded mode, the config flag, the AB setting, and either typed
 * text or a non-idle rewrite.
 */
internal fun rewriteBarVisible(
    enabled: Boolean,
    hasInput: Boolean,
    rewriteState: PromptRewriteState,
    presentationMode: InputBoxPresentationMode,
    abEnabled: Boolean
): Boolean {
    // The bar stays while a rewrite is in progress even if the input was cleared.
    val hasRewriteContent = hasInput || rewriteState != PromptRewriteState.IDLE
    return presentationMode == InputBoxPresentationMode.EXPANDED && enabled && hasRewriteContent && abEnabled
}

/**
 * Also caps the queue list height in guidanceStackHeight, e.g. three rows in expanded mode give
 * min(156, 104) = 104dp.
 */
internal fun reservedRowHeight(presentationMode: InputBoxPresentationMode): Dp =
    if (presentationMode == InputBoxPresentationMode.EXPANDED) 104.dp else 208.dp

internal fun guidanceBarBottomPadding(presentationMode: InputBoxPresentationMode): Dp =
    if (presentationMode == InputBoxPresentationMode.COLLAPSED) 16.dp else 0.dp

/**
 * Priority matches UnifiedAgentAboveInputContent: preview host first, then guidance, else a fixed
 * 30dp.
 */
internal fun UnifiedAgentInputBoxFragment.reservedHeight() =
    if (sessionCoordinator.isPreviewHost()) {
        sessionCoordinator.getAccessoryHeight()
    } else if (isGuidanceVisibleFor(!sessionCoordinator.isSessionMode(), inputBoxViewModel().inputConfig.guidanceQueuePresentation.enabled)) {
        guidanceHeightFor()
    } else {
        30.dp
    }

internal fun UnifiedAgentInputBoxFragment.guidanceHeightFor(): Dp {
    // Reads the snapshot value once, so this height is not observed and only changes when it is
    // recomputed.
    val guidance = getGuidanceQueue().snapshot.value
    return guidanceStackHeight(inputBoxViewModel().inputConfig.guidanceQueuePresentation.enabled, guidance.items.size, shouldShowRewriteBar(), inputBoxViewModel().currentUiState().presentationMode, guidance.hasPauses())
}

@Composable
internal fun UnifiedAgentInputBoxFragment.UnifiedAgentAboveInputContent() {
    if (sessionCoordinator.isPreviewHost()) {
        sessionCoordinator.PreviewAccessoryContent(getString(2130906836))
    } else if (isGuidanceVisibleFor(!sessionCoordinator.isSessionMode(), inputBoxViewModel().inputConfig.guidanceQueuePresentation.enabled)) {
        GuidanceAboveInputContent()
    } else {
        creationTipsPresenter.Content()
    }
}

@Composable
internal fun UnifiedAgentInputBoxFragment.shouldShowGuidanceAboveInputContent(): Boolean {
    // Seeds collection with the current state so the first composition does not see a stale
    // default.
    val inputUiState by inputBoxViewModel().uiStateFlow.collectAsState(inputBoxViewModel().currentUiState())
    val isRewriteVisible = shouldShowRewriteBar(!inputUiState.inputText.text.isBlank(), inputUiState.promptRewriteState, inputUiState.presentationMode)
    val isSpeechVisible = inputUiState.presentationMode == InputBoxPresentationMode.COLLAPSED && creationTipsPresenter.shouldShow()
    val hasGuidance = inputBoxViewModel().inputConfig.guidanceQueuePresentation.enabled

    if (!hasGuidance) {
        return isRewriteVisible || isSpeechVisible
    }

    // The queue snapshot is only observed when guidance is enabled; otherwise only the rewrite bar
    // or speech tips decide visibility.
    val guidance by getGuidanceQueue().snapshot.collectAsState()

    return isRewriteVisible || isSpeechVisible ||
        guidance.items.isNotEmpty()
}

@Composable
internal fun UnifiedAgentInputBoxFragment.expandedGuidancePlaceholder(): String? {
    val inputUiState by inputBoxViewModel().uiStateFlow.collectAsState(inputBoxViewModel().currentUiState())
    // The placeholder applies only in expanded mode; collapsed mode always returns null.
    if (inputUiState.presentationMode != InputBoxPresentationMode.EXPANDED) return null
    val guidance by getGuidanceQueue().snapshot.collectAsState()
    val hasGuidance = inputBoxViewModel().inputConfig.guidanceQueuePresentation.enabled && guidance.items.isNotEmpty()
    // A paused, non-empty queue suppresses the placeholder entirely, even a creation tip.
    if (hasGuidance && guidance.hasPauses()) return null
    // A current tip text wins; the queued placeholder is used only when the queue is enabled and
    // non-empty.
    return creationTipsPresenter.currentTipText() ?: inputBoxViewModel().inputConfig.guidanceQueuePresentation.queuedPlaceholder.takeIf { hasGuidance }
}

@Composable
internal fun UnifiedAgentInputBoxFragment.showUnifiedAgentAboveInputContent(): Boolean {
    // For a preview host, the accessory's own visibility rule replaces the guidance and rewrite
    // checks.
    if (sessionCoordinator.isPreviewHost()) return sessionCoordinator.shouldShowPreviewAccessory()
    return shouldShowGuidanceAboveInputContent()
}

@Composable
internal fun UnifiedAgentInputBoxFragment.GuidanceAboveInputContent() {
    val guidance by getGuidanceQueue().snapshot.collectAsState()
    val inputUiState by inputBoxViewModel().uiStateFlow.collectAsState(inputBoxViewModel().currentUiState())
    val sessionUiState by sessionViewModel.uiStateFlow().collectAsState(sessionViewModel.currentState)
    val lastSequence = sessionUiState.threadErrorMessage
    // Any non-blank thread error message counts as an error and disables sending as a new message.
    val hasError = !lastSequence.isNullOrBlank()
    val guidanceStrings = guidanceQueueStrings()
    val hasRewrite = shouldShowRewriteBar(!inputUiState.inputText.text.isBlank(), inputUiState.promptRewriteState, inputUiState.presentationMode)
    val hasSpeech = creationTipsPresenter.shouldShow()
    val hasGuidance = inputBoxViewModel().inputConfig.guidanceQueuePresentation.enabled && guidance.items.isNotEmpty()
    val content = guidanceHelperContent(hasGuidance, hasSpeech, guidance.hasPauses(), inputUiState.presentationMode)
    val helperHeight = guidanceBarBottomPadding(inputUiState.presentationMode)
    val showBar = guidanceBarVisible(inputUiState.presentationMode, inputBoxViewModel().inputConfig.benefitPromoDisplayStyle, inputUiState.benefitPromoText, inputBoxViewModel().inputConfig.hideBenefitPromoWhenInputHasText, inputUiState.inputText.text)
    // Keyed on queue emptiness and mode, so the effect restarts when the queue becomes non-empty
    // or the mode changes, and only then tries to show guidance.
    LaunchedEffect(guidance.items.isNotEmpty(), inputUiState.presentationMode) { if (guidance.items.isNotEmpty()) maybeShowGuidance() }
    Column(Modifier.fillMaxWidth()) {
        if (hasRewrite) {
            Box(Modifier.fillMaxWidth().padding(end = 16.dp, bottom = 10.dp), contentAlignment = Alignment.CenterEnd) {
                // Rewrite requests go through the queue-aware helper, while cancel, retry and
                // restore are sent as view-model intents.
                PromptRewriteBar(inputUiState.promptRewriteState, !inputUiState.inputText.text.isBlank(), { requestPromptRewriteFromQueue() }, { inputBoxViewModel().sendIntent(InputBoxIntent.CancelRewrite) }, { inputBoxViewModel().sendIntent(InputBoxIntent.RetryRewrite) }, { inputBoxViewModel().sendIntent(InputBoxIntent.RestoreOriginalPrompt) })
            }
        }
        if (hasGuidance) {
            // Reads the pause state when tapped, reports the event with the current queue depth,
            // then flips the manual pause; resuming also shows the next guidance item right away.
            val toggle: () -> Unit = {
                val paused = guidance.hasPauses()
                reportGuidanceEvent(if (paused) "resume" else "pause", queueDepth = guidance.items.size)
                if (paused) {
                    getGuidanceQueue().setManualPause(false)
                    showNextGuidance()
                } else {
                    getGuidanceQueue().setManualPause(true)
                }
            }
            // The resume row is drawn above the list only in the PAUSED case, which is why the
            // later when ignores PAUSED.
            if (content == UnifiedAgentGuidanceHelperContent.PAUSED) {
                ResumeQueueRow(guidanceStrings, toggle, false, helperHeight)
            }
            // Sending as a new message is only offered when no run is busy or pending.
            val canSendAsNewMessage = !hasError &&
                sessionUiState.activeMessageRunId.isNullOrBlank() &&
                !inputUiState.isSubmitting &&
                sessionUiState.isConversationReady &&
                sessionUiState.activeMessageId.isNullOrBlank()
            // The list gets the reserved row height for the current mode as its maximum, matching
            // the cap used in guidanceStackHeight.
            UnifiedAgentGuidanceQueueContent(
                guidance,
                guidanceStrings,
                { adjustGuidanceDirection(it) },
                { deleteGuidanceItem(it) },
                { editGuidanceItem(it) },
                toggle,
                { retryGuidanceItem(it) },
                helperHeight,
                reservedRowHeight(inputUiState.presentationMode),
                hasError,
                canSendAsNewMessage,
                { dispatchGuidanceNow(it) }
            )
        }
        // PAUSED was already rendered above the list, and NONE draws nothing.
        when (content) {
            UnifiedAgentGuidanceHelperContent.CREATION_TIP -> creationTipsPresenter.Content(showBar, helperHeight)
            UnifiedAgentGuidanceHelperContent.STATIC -> QueueHelperRow(guidanceStrings)
            UnifiedAgentGuidanceHelperContent.NONE, UnifiedAgentGuidanceHelperContent.PAUSED -> Unit
        }
    }
}

/**
 * Order matters: a paused non-empty queue wins even in expanded mode, and expanded mode otherwise
 * hides tips and the static row. E.g. guidance present, not paused, collapsed, tip showing gives
 * CREATION_TIP; the same without a tip gives STATIC.
 */
internal fun guidanceHelperContent(
    hasGuidance: Boolean,
    showCreationTip: Boolean,
    isPaused: Boolean,
    presentationMode: InputBoxPresentationMode
): UnifiedAgentGuidanceHelperContent =
    when {
        hasGuidance && isPaused -> UnifiedAgentGuidanceHelperContent.PAUSED
        presentationMode == InputBoxPresentationMode.EXPANDED -> UnifiedAgentGuidanceHelperContent.NONE
        showCreationTip -> UnifiedAgentGuidanceHelperContent.CREATION_TIP
        hasGuidance -> UnifiedAgentGuidanceHelperContent.STATIC
        else -> UnifiedAgentGuidanceHelperContent.NONE
    }

/**
 * Example: enabled, 3 items, rewrite bar shown, collapsed, not paused gives 50 + min(156, 208) +
 * 40 = 246dp.
 */
internal fun guidanceStackHeight(
    guidanceEnabled: Boolean,
    queueSize: Int,
    showRewriteBar: Boolean,
    presentationMode: InputBoxPresentationMode,
    isPaused: Boolean
): Dp {
    val rewriteHeight = if (showRewriteBar) 50.dp else 0.dp
    if (guidanceEnabled && queueSize > 0) {
        // Each queued row takes 52dp, capped by the mode's maximum list height.
        val listHeight = minOf(queueSize * 52, reservedRowHeight(presentationMode).value.toInt()).dp
        // The helper is evaluated without a creation tip, which does not change the result here:
        // collapsed with guidance is STATIC and paused is PAUSED, both 40dp, while expanded and
        // not paused is NONE, 0dp.
        val helperHeight = if (guidanceHelperContent(true, false, isPaused, presentationMode) == UnifiedAgentGuidanceHelperContent.NONE) 0.dp else 40.dp
        return rewriteHeight + listHeight + helperHeight
    }
    // With no queued rows, collapsed mode still reserves 40dp for the helper row and expanded mode
    // reserves only the rewrite bar.
    return rewriteHeight + (if (presentationMode == InputBoxPresentationMode.EXPANDED) 0.dp else 40.dp)
}

internal fun guidanceBarVisible(
    presentationMode: InputBoxPresentationMode,
    benefitPromoDisplayStyle: BenefitPromoDisplayStyle,
    promoText: String?,
    hideWhileTyping: Boolean,
    inputText: String
): Boolean {
    // Typing only hides the bar when the config asks for it; whitespace-only input does not count
    // as typing.
    val isTyping = hideWhileTyping && !inputText.isBlank()
    // The banner shows only in expanded mode, with the banner style and a non-blank promo text.
    return presentationMode == InputBoxPresentationMode.EXPANDED &&
        benefitPromoDisplayStyle == BenefitPromoDisplayStyle.BANNER &&
        !promoText.isNullOrBlank() &&
        !isTyping
}

/**
 * True when either flag is set, so guidance content replaces creation tips outside session mode
 * even if the queue is disabled.
 */
internal fun isGuidanceVisibleFor(aboveInputEnabled: Boolean, guidanceEnabled: Boolean): Boolean =
    aboveInputEnabled || guidanceEnabled
