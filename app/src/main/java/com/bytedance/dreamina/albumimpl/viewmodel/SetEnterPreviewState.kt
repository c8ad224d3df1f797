/*
 * Reducer that copies an EnterPreview intent's media list, starting index and preview action into
 * state, so the preview screen reads all three from one place.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

class SetEnterPreviewState(private val intent: DreaminaAlbumIntent) :
    Function1<DreaminaAlbumState, DreaminaAlbumState> {

    override fun invoke(state: DreaminaAlbumState): DreaminaAlbumState {
        // The intent must be EnterPreview, or the first cast throws ClassCastException.
        return state.copy(
            previewMedias = (intent as DreaminaAlbumIntent.EnterPreview).medias,
            previewInitialIndex = (intent as DreaminaAlbumIntent.EnterPreview).index,
            previewAction = (intent as DreaminaAlbumIntent.EnterPreview).previewAction,
        )
    }

}
