/*
 * UI events for the audio preview: add an asset to chat, save assets, or show a toast. SaveItem's
 * current item defaults to items.first(), which throws on an empty list.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.mimenix.ui.mvi.MviUiEvent

sealed class UnifiedAgentAudioPreviewEvent : MviUiEvent {
    data class AddItemToChat(val item: UnifiedAgentAssetItem) : UnifiedAgentAudioPreviewEvent()

    data class SaveItem(
        val items: List<UnifiedAgentAssetItem>,
        val currentItem: UnifiedAgentAssetItem? = items.first()
    ) : UnifiedAgentAudioPreviewEvent()

    data class ShowToast(val message: String) : UnifiedAgentAudioPreviewEvent()
}
