/*
 * Rebuilds the pager state from the ASSET source's medias for the current tab and marks the page
 * SUCCESS.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.dreamina.albumapi.model.AlbumDataSource

class DeleteAssetMediasReducer(
    private val model: LocalMediaPagerViewModel
) : Function1<LocalMediaPagerState, LocalMediaPagerState> {
    override fun invoke(state: LocalMediaPagerState): LocalMediaPagerState {
        val newResources = model.mediaRepository.getMedias(
            AlbumDataSource.ASSET,
            model.currentState.currentTab
        )
        return state.copy(
            medias = newResources.toList(),
            pageState = PageState.SUCCESS
        )
    }
}
