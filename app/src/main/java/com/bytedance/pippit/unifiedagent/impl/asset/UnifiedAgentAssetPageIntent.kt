package com.bytedance.pippit.unifiedagent.impl.asset

import com.mimenix.ui.mvi.MviUiIntent

/**
 * What the asset page asks its view model to do.
 */
sealed class UnifiedAgentAssetPageIntent : MviUiIntent {
    data class Init(val configJson: String, val mode: UnifiedAgentAssetPageMode, val path: String) : UnifiedAgentAssetPageIntent()
    data class InitData(val configJson: String) : UnifiedAgentAssetPageIntent()
    data class BootstrapAssets(val mode: UnifiedAgentAssetPageMode, val sourcePath: String) : UnifiedAgentAssetPageIntent()
    object Retry : UnifiedAgentAssetPageIntent()
    object LoadMore : UnifiedAgentAssetPageIntent()
    object RequestBack : UnifiedAgentAssetPageIntent()
    object ExitSelectionFromBack : UnifiedAgentAssetPageIntent()
    data class SwitchMode(val mode: UnifiedAgentAssetPageMode) : UnifiedAgentAssetPageIntent()
    data class SelectTab(val tab: UnifiedAgentAssetTab) : UnifiedAgentAssetPageIntent()
    data class TabClick(val tab: UnifiedAgentAssetTab) : UnifiedAgentAssetPageIntent()
    data class TagClick(val tag: String) : UnifiedAgentAssetPageIntent()
    data class SelectSource(val source: UnifiedAgentAssetSource) : UnifiedAgentAssetPageIntent()
    data class UpdateSearchQuery(val query: String) : UnifiedAgentAssetPageIntent()
    object TrackSectionShown : UnifiedAgentAssetPageIntent()
    data class ItemClick(val item: UnifiedAgentAssetItem) : UnifiedAgentAssetPageIntent()
    data class ItemLongClick(val item: UnifiedAgentAssetItem) : UnifiedAgentAssetPageIntent()
    object ToggleSelectionMode : UnifiedAgentAssetPageIntent()
    object AddSelectedToChat : UnifiedAgentAssetPageIntent()
    data class AddToChatCompleted(val success: Boolean) : UnifiedAgentAssetPageIntent()
    object SaveSelected : UnifiedAgentAssetPageIntent()
    data class SaveCompleted(val success: Boolean) : UnifiedAgentAssetPageIntent()
    data class ShowActionMenu(val item: UnifiedAgentAssetItem) : UnifiedAgentAssetPageIntent()
    object DismissActionMenu : UnifiedAgentAssetPageIntent()
    object PreviewActionMenuItem : UnifiedAgentAssetPageIntent()
    object AddActionMenuItemToChat : UnifiedAgentAssetPageIntent()
    object DownloadActionMenuItem : UnifiedAgentAssetPageIntent()
    object StartLinearManuscript : UnifiedAgentAssetPageIntent()
    object StartVideoGenerate : UnifiedAgentAssetPageIntent()
    object ConfirmSkillPlan : UnifiedAgentAssetPageIntent()
    object ContinueSkillPlanClick : UnifiedAgentAssetPageIntent()
    object EnableVoiceInputClick : UnifiedAgentAssetPageIntent()
    object ToggleVoiceInputMode : UnifiedAgentAssetPageIntent()
    object StartVoiceRecordingClick : UnifiedAgentAssetPageIntent()
    object SendTextClick : UnifiedAgentAssetPageIntent()
}
