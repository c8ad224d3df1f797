/*
 * Reducer showing a media list as SUCCESS with assetHasMore forced to false and categories left
 * untouched; toList copies the list so later caller changes don't reach state.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.dreamina.albumapi.model.MediaResource

class ShowMediasNoCategoriesState(private val medias: List<MediaResource>) :
    (LocalMediaPagerState) -> LocalMediaPagerState {
    override fun invoke(state: LocalMediaPagerState): LocalMediaPagerState {
        return state.copy(
            pageState = PageState.SUCCESS,
            medias = medias.toList(),
            assetHasMore = false
        )
    }
}
