/*
 * Closed set of MVI UI events for drama publishing: closing the page, retrying a preview save,
 * reporting a publish result, and showing dialogs or toasts.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.mimenix.ui.mvi.MviUiEvent

sealed class DramaPublishEvent : MviUiEvent {
    object FinishPage : DramaPublishEvent()

    object RetryPreviewSave : DramaPublishEvent()

    /**
     * Carries both the published ids and the full items; lastEpisodeId may be null.
     */
    data class PublishSuccess(
        val inspirationIds: List<String>,
        val publishedItems: List<InspirationItem>,
        val lastEpisodeId: String?,
    ) : DramaPublishEvent()

    data class ShowBlockingLoadFailure(
        val titleRes: Int,
        val messageRes: Int,
    ) : DramaPublishEvent()

    data class ShowAlreadyPublishedNotice(
        val titleRes: Int,
        val messageRes: Int,
    ) : DramaPublishEvent()

    /**
     * ShowToast takes a string resource id, while ShowToastText below takes ready text.
     */
    data class ShowToast(
        val messageRes: Int,
    ) : DramaPublishEvent()

    data class ShowToastText(
        val text: String,
    ) : DramaPublishEvent()
}
