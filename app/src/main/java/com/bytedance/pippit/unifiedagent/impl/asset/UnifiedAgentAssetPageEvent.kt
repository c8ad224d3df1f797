package com.bytedance.pippit.unifiedagent.impl.asset

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.mimenix.ui.mvi.MviUiEvent

/**
 * One-off requests from the asset page's view model to its fragment.
 */
sealed class UnifiedAgentAssetPageEvent : MviUiEvent {
    object ClosePage : UnifiedAgentAssetPageEvent()
    data class OpenFolder(val path: String) : UnifiedAgentAssetPageEvent()
    data class OpenMediaPreview(
        val items: List<UnifiedAgentAssetItem>,
        val initialIndex: Int,
    ) : UnifiedAgentAssetPageEvent()
    data class OpenTextPreview(
        val title: String,
        val content: String,
        val uri: String,
        val item: UnifiedAgentAssetItem?,
    ) : UnifiedAgentAssetPageEvent()
    data class OpenAudioPreview(
        val item: UnifiedAgentAssetItem,
        val title: String,
    ) : UnifiedAgentAssetPageEvent()
    data class OpenMarkdownPreview(
        val title: String,
        val content: String,
        val uri: String,
    ) : UnifiedAgentAssetPageEvent()
    data class AddAttachmentsToChat(
        val artifacts: List<UnifiedAgentWithMetaArtifact>,
        val source: String,
    ) : UnifiedAgentAssetPageEvent()
    data class AddItemsToChat(
        val items: List<UnifiedAgentAssetItem>,
        val source: String,
        val fromSelection: Boolean = false,
    ) : UnifiedAgentAssetPageEvent()
    data class FillPromptText(
        val text: String,
        val source: String,
    ) : UnifiedAgentAssetPageEvent()
    data class SaveItems(
        val items: List<UnifiedAgentAssetItem>,
        val fromSelection: Boolean = false,
    ) : UnifiedAgentAssetPageEvent()
    data class ShowToast(val message: String) : UnifiedAgentAssetPageEvent()
}
