/*
 * Builds the first UI state from an Init intent. Title, layout readiness and server-binding status
 * come from the intent's config. Whether an initial generation exists, and its prompt text, are
 * recorded too. The caller supplies the menu items and the red-dot flag, and the view model
 * decides whether the asset page is enabled. Menu visibility, preview, asset expansion,
 * render-record loading and runtime-detach flags are reset to false.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentInitialGenerationState
import com.bytedance.pippit.unifiedagent.api.isServerBindingConfirmed

internal class IntentInitStateUpdate(
    private val intent: UnifiedAgentIntent,
    private val initialGeneration: UnifiedAgentInitialGenerationState?,
    private val model: UnifiedAgentViewModel,
    private val initialRunText: String,
    private val menuItems: List<UnifiedAgentMoreMenuItem>,
    private val enabled: Boolean,
) : (UnifiedAgentUiState) -> UnifiedAgentUiState {
    override fun invoke(current: UnifiedAgentUiState): UnifiedAgentUiState {
        // The unchecked cast throws ClassCastException for any other intent type, so this update
        // suits only Init intents.
        val initIntent = intent as UnifiedAgentIntent.Init
        val pendingMessageConfig = UnifiedAgentPendingSubmissionBinding.isPendingMessageFlow(initIntent.config)
        return current.copy(
            pageConfig = initIntent.config,
            navTitle = initIntent.config.nativeUI.title,
            hasInitialGeneration = initialGeneration != null,
            initialGenerationPrompt = initialRunText,
            isLayoutReady = initIntent.config.nativeUI.isLayoutReady,
            isAssetPageEnabled = model.isAssetPageEnabled(),
            moreMenuItems = menuItems,
            isMoreMenuVisible = false,
            showAssetMenuRedDot = enabled,
            isPendingMessageFlow = pendingMessageConfig,
            canDetachRuntimeAfterFirstUserMessageOnExit = false,
            isLoadingRenderRecords = false,
            hasServerBindingConfirmed = initIntent.config.isServerBindingConfirmed(),
            isPreview = false,
            isAssetsExpanded = false
        )
    }
}
