/*
 * Turns each emitted thread state into one UI state update on the view model. Each emission first
 * asks the view model to refresh user benefits, then picks the primary run and derives its initial
 * text and the latest completed run id. All derived fields are then written in a single setState
 * copy.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadState

import kotlinx.coroutines.flow.FlowCollector

/**
 * threadId is used only for the benefit refresh, and config only feeds the title and the artifact
 * entry flag.
 */
internal class ObserveThreadCollector(
    private val viewModel: UnifiedAgentViewModel,
    private val threadId: String?,
    private val config: UnifiedAgentPageConfig?
) : FlowCollector<UnifiedAgentThreadState> {

    override suspend fun emit(value: UnifiedAgentThreadState) {
        viewModel.refreshUserBenefitsIfNeeded(threadId, value)
        val primaryRun = viewModel.findRunForInitialHint(value.runs)
        val primaryRunId = primaryRun?.runId
        // If the primary run is the initial run, the view model's initial text is used; otherwise
        // the active message text is used when it belongs to that run, and null otherwise.
        val initialRunText = when {
            primaryRunId == null -> null
            primaryRunId == viewModel.initialRunId -> viewModel.initialRunText
            viewModel.uiState.activeMessageRunId == primaryRunId -> viewModel.uiState.activeMessageText
            else -> null
        }
        // The previously active run becomes the latest completed one once nothing is generating and it succeeded.
        val activeMessageRunId = viewModel.uiState.activeMessageRunId?.takeIf {
            // For example, an active run r1 with a successful r1 in runs and no primary run yields
            // r1; if any run is primary, the result is null.
            primaryRunId == null
        }?.takeIf { run ->
            value.runs.any { it.runId == run && it.isSuccess }
        }
        viewModel.setState {
            // A canvas project forces the configured title over the thread's own title.
            val resolvedTitle = when {
                config?.canvasProject != null -> config.nativeUI.title
                else -> value.title ?: config?.nativeUI?.title
            }
            // When the derived id is null, latestCompletedMessageRunId keeps its previous value,
            // and isRunCanceling resets to false once no primary run remains.
            copy(
                threadTitle = resolvedTitle,
                artifactSectionCount = value.artifacts.size,
                artifactHasGeneralAgentSettings = value.hasGeneralAgentSettings,
                artifactLatestConversationSettings = value.latestConversationSettings,
                latestCompletedMessageModelSwitchSourceIdentity = value.modelSwitchSourceIdentity,
                latestCompletedMessageModelSwitchSourceRunId = value.modelSwitchSourceRunId,
                latestCompletedMessageIsPendingSmartAutoModel = value.isPendingSmartAutoModel,
                latestCompletedMessageIsSmartAutoModelSelection = value.isSmartAutoModelSelection,
                showArtifactEntryButton = config?.nativeUI?.showArtifactEntry == true,
                showArtifactPageEntry = viewModel.isAssetPageEnabled,
                generatingMessageId = primaryRunId,
                initialRunMessageId = initialRunText,
                isAgentRunning = primaryRun?.isRunning == true,
                isAgentWaitingForUser = primaryRun?.isWaitingForUser == true,
                isInputBlocked = primaryRun?.isInputBlockingRun == true,
                latestCompletedMessageRunId = activeMessageRunId
                    ?: this.latestCompletedMessageRunId,
                isRunCanceling = if (primaryRunId == null) false else this.isRunCanceling,
                isCancelButtonEnabled = primaryRun != null && isRunCancellable(primaryRun),
                isLoading = value.isLoading,
                errorMessage = value.errorMessage
            )
        }
    }
}
