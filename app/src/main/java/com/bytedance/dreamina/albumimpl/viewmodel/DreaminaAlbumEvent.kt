package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.mimenix.ui.mvi.MviUiEvent

/**
 * One-shot events the album view model sends to its screens.
 */
sealed class DreaminaAlbumEvent : MviUiEvent {
    /** The selection is confirmed and goes back to the caller. */
    object CommitMedias : DreaminaAlbumEvent()

    /** The album is to be closed. */
    object Close : DreaminaAlbumEvent()

    data class NavigateToPreview(val media: MediaResource) : DreaminaAlbumEvent()

    data class NavigateToImagePreview(val media: MediaResource) : DreaminaAlbumEvent()

    data class NavigateToVideoPreview(val media: MediaResource) : DreaminaAlbumEvent()

    data class RemoveSelectedProduct(val id: String) : DreaminaAlbumEvent()

    data class SaveAllMedias(val medias: List<MediaResource>) : DreaminaAlbumEvent()

    data class DeleteAssetMedias(val medias: List<MediaResource>) : DreaminaAlbumEvent()

    /** The select button was tapped; [enable] is the new multi-choose state. */
    data class ClickSelectButton(val enable: Boolean) : DreaminaAlbumEvent()

    /** The list of [pageType] scrolls back to its top. */
    data class ScrollToTop(val pageType: AlbumDataSource) : DreaminaAlbumEvent()
}
