package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.dreamina.businessapi.model.VipEntranceResource
import com.bytedance.dreamina.settings.inputbox.NativeUnifiedAgentAssetPageSettings
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentInitialGenerationState
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.R
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentRunInfo
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadState
import com.mimenix.core.utils.getString

/**
 * The state changes UnifiedAgentViewModel hands to setState, one per event of the page.
 */
internal typealias UnifiedAgentStateUpdate = UnifiedAgentUiState.() -> UnifiedAgentUiState

/** A page opened on a home submission waits for it; a failed one is cleared first. */
internal fun awaitSubmissionUpdate(intent: UnifiedAgentIntent.AwaitSubmission): UnifiedAgentStateUpdate = {
    copy(
        config = intent.config,
        isPendingConversation = true,
        isAwaitingSubmission = true,
        hasSubmissionFailed = false,
    )
}

internal fun submissionFailedUpdate(): UnifiedAgentStateUpdate = {
    copy(isAwaitingSubmission = false, hasSubmissionFailed = true)
}

/** The first state of the page: its config, the initial generating run, menu and entries. */
internal fun initUpdate(
    intent: UnifiedAgentIntent.Init,
    initialGeneration: UnifiedAgentInitialGenerationState?,
    initialGeneratingRunId: String?,
    moreMenuItems: List<UnifiedAgentMoreMenuItem>,
    showAssetMenuRedDot: Boolean,
): UnifiedAgentStateUpdate = {
    copy(
        config = intent.config,
        title = intent.config.nativeUI.title ?: title,
        isInitialSourceArtifactGenerating = initialGeneration != null,
        initialGeneratingRunId = initialGeneratingRunId,
        activeMessageRunId = initialGeneratingRunId ?: activeMessageRunId,
        isArtifactEntryVisible = intent.config.nativeUI.showArtifactEntry,
        isNativeAssetPageEnabled = NativeUnifiedAgentAssetPageSettings.isEnabled(),
        moreMenuItems = moreMenuItems,
        isMoreMenuExpanded = false,
        showAssetMenuRedDot = showAssetMenuRedDot,
        isPendingConversation = UnifiedAgentPendingSubmissionBinding.isPendingMessageFlow(intent.config),
    )
}

internal fun dismissMoreUpdate(): UnifiedAgentStateUpdate = { copy(isMoreMenuExpanded = false) }

/** Opening the menu also counts its red dot as seen. */
internal fun expandMoreMenuUpdate(): UnifiedAgentStateUpdate = {
    expandMoreMenu().copy(showAssetMenuRedDot = false)
}

internal fun moreMenuToggleUpdate(currentMenuExpanded: Boolean): UnifiedAgentStateUpdate = {
    copy(isMoreMenuExpanded = !currentMenuExpanded)
}

internal fun pageLoadFinishedUpdate(): UnifiedAgentStateUpdate = {
    copy(isMessageFlowLoading = false, hasMessageFlowLoadFailed = false, hasMessageFlowLoaded = true)
}

internal fun pageLoadTimedOutUpdate(): UnifiedAgentStateUpdate = {
    copy(isMessageFlowLoading = false, hasMessageFlowLoadFailed = true)
}

internal fun cancelStartedUpdate(): UnifiedAgentStateUpdate = { cancelling() }

/** The canceled run is no longer active, so it can't be canceled again. */
internal fun cancelSucceededUpdate(): UnifiedAgentStateUpdate = {
    copy(
        isRunCanceling = false,
        activeMessageRunId = null,
        activeMessageId = null,
        canCancelActiveRun = false,
        isInitialSourceArtifactGenerating = false,
        initialGeneratingRunId = null,
    )
}

internal fun cancelFailedUpdate(): UnifiedAgentStateUpdate = { copy(isRunCanceling = false) }

internal fun cancelFinishedUpdate(): UnifiedAgentStateUpdate = { copy(isRunCanceling = false) }

internal fun shareStartedUpdate(): UnifiedAgentStateUpdate = { copy(isShareLoading = true) }

internal fun shareFinishedUpdate(): UnifiedAgentStateUpdate = { copy(isShareLoading = false) }

/**
 * The VIP button takes the resource's text and link; without a resource text it keeps the default
 * label. It shows only while the user has no benefit yet.
 */
internal fun vipEntranceUpdate(resource: VipEntranceResource?, hasBenefit: Boolean): UnifiedAgentStateUpdate = {
    copy(
        vipButtonText = resource?.text?.takeIf { it.isNotBlank() } ?: getString(R.string.str_unified_agent_vip),
        vipButtonSchemaUrl = resource?.schemaUrl,
        showVipCta = !hasBenefit,
    )
}

/** Credits never show below zero; a VIP user gets no VIP call to action. */
internal fun commercialStateUpdate(creditCount: Long, isLoggedIn: Boolean, isVip: Boolean): UnifiedAgentStateUpdate = {
    copy(
        creditCount = creditCount.coerceAtLeast(0L),
        isLoginLikeState = isLoggedIn,
        showVipCta = showVipCta && !isVip,
    )
}

/**
 * After a submit the page is no longer pending; the new run becomes the active one while it has
 * not finished.
 */
internal fun submitSucceededUpdate(
    preservedInitialRunId: String?,
    submitResult: UnifiedAgentSubmitResult.Success,
    startedRun: UnifiedAgentRunInfo?,
): UnifiedAgentStateUpdate = {
    val running = startedRun?.isTerminal != true
    copy(
        isPendingConversation = false,
        isAwaitingSubmission = false,
        hasSubmissionFailed = false,
        hasMessageFlowLoaded = true,
        initialGeneratingRunId = preservedInitialRunId,
        activeMessageRunId = if (running) submitResult.runId else activeMessageRunId,
        activeMessageId = if (running) submitResult.messageId else activeMessageId,
    )
}

/**
 * One emitted thread state as a page update: refreshes benefits for settled runs, takes the run
 * that is generating (or the initial hint) as the active one, and carries the thread's title,
 * artifacts and model-switch facts. A canvas project keeps its configured title.
 */
internal fun UnifiedAgentViewModel.threadStateCollector(
    threadState: UnifiedAgentThreadState,
    threadId: String,
    config: UnifiedAgentPageConfig?,
): UnifiedAgentStateUpdate {
    refreshUserBenefitsIfNeeded(threadId, threadState)
    val primaryRun = findRunForInitialHint(threadState.runs)
    val primaryRunId = primaryRun?.runId
    val initialMessageId = initialRunText.takeIf { primaryRunId != null && primaryRunId == initialRunId }
    return {
        // The run that was active becomes the latest completed one once it succeeded and nothing
        // is generating.
        val completedRunId = activeMessageRunId
            ?.takeIf { primaryRunId == null }
            ?.takeIf { run -> threadState.runs.any { it.runId == run && it.isSuccess } }
        copy(
            title = if (config?.canvasProject != null) config.nativeUI.title else threadState.title ?: config?.nativeUI?.title,
            artifactCount = threadState.artifacts.size,
            hasGeneralAgentSettings = threadState.hasGeneralAgentSettings,
            latestConversationSettings = threadState.latestConversationSettings,
            modelSwitchSourceIdentity = threadState.modelSwitchSourceIdentity,
            modelSwitchSourceRunId = threadState.modelSwitchSourceRunId,
            isPendingSmartAutoModel = threadState.isPendingSmartAutoModel,
            isSmartAutoModelSelection = threadState.isSmartAutoModelSelection,
            isArtifactEntryVisible = config?.nativeUI?.showArtifactEntry == true,
            isNativeAssetPageEnabled = isAssetPageEnabled(),
            activeMessageRunId = primaryRunId,
            activeMessageId = if (primaryRunId == null) null else initialMessageId ?: activeMessageId,
            activeMessageRunHasUnfilledArtifactSlots = primaryRun?.hasUnfilledArtifactSlots == true,
            activeMessageRunIsQueueing = primaryRun?.queueInfo != null,
            latestCompletedMessageRunId = completedRunId ?: latestCompletedMessageRunId,
            isRunCanceling = if (primaryRunId == null) false else isRunCanceling,
            canCancelActiveRun = primaryRun != null && primaryRun.cancelUiHint != false,
            isThreadLoading = threadState.isLoading,
            threadErrorMessage = threadState.errorMessage,
        )
    }
}
