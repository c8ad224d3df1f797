/*
 * Reducer showing a copied media list as SUCCESS; unlike the other show reducers it leaves both
 * categories and assetHasMore unchanged.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.dreamina.albumapi.model.MediaResource

class ShowMediasState(private val medias: List<MediaResource>) : (LocalMediaPagerState) -> LocalMediaPagerState  {
    override fun invoke(state: LocalMediaPagerState): LocalMediaPagerState {

        return state.copy(
            pageState = PageState.SUCCESS,
            medias = medias.toList()
        )
    }

}
