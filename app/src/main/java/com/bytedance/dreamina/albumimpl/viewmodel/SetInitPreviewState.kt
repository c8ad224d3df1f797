/*
 * Reducer that seeds the preview screen from an InitPreview intent: config, selection, preview
 * list, page type and a clamped start index.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

class SetInitPreviewState(private val intent: DreaminaAlbumIntent) :
    Function1<DreaminaAlbumState, DreaminaAlbumState> {

    override fun invoke(state: DreaminaAlbumState): DreaminaAlbumState {
        val newConfig = (intent as DreaminaAlbumIntent.InitPreview).albumConfig
        val newSelected = (intent as DreaminaAlbumIntent.InitPreview).selectedMedia
        val previewList = (intent as DreaminaAlbumIntent.InitPreview).previewMedias
        // Clamped into the list's valid range, for example with three medias 5 becomes 2 and -1
        // becomes 0; an empty list gives lastIndex -1, raised to 0 so coerceIn(0, 0) yields 0
        // instead of throwing.
        val idx = (intent as DreaminaAlbumIntent.InitPreview).previewInitialIndex
            .coerceIn(0, (intent as DreaminaAlbumIntent.InitPreview).previewMedias.lastIndex.coerceAtLeast(0))
        return state.copy(
            currentPageType = (intent as DreaminaAlbumIntent.InitPreview).currentPageType,
            prePageType = (intent as DreaminaAlbumIntent.InitPreview).currentPageType,
            albumConfig = newConfig,
            selectedMedia = newSelected,
            previewMedias = previewList,
            previewInitialIndex = idx,
        )
    }

}
