/*
 * Reducer applying an asset fetch response: pageState follows the response's success flag, and
 * assetHasMore comes from the response.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.AssetResponseData

class ShowAssetResponseState(
    private val data: AssetResponseData,
    private val model: LocalMediaPagerViewModel
) : (LocalMediaPagerState) -> LocalMediaPagerState {

    override fun invoke(state: LocalMediaPagerState): LocalMediaPagerState {
        val pageState = if (data.isSuccess) {
            PageState.SUCCESS
        } else {
            PageState.FAIL
        }
        // Medias are read from the repository's ASSET data for the view model's current tab, not
        // from the response or the passed state, so the list is whatever the repository holds for
        // that tab.
        val medias = model.mediaRepository.getMedias(
            AlbumDataSource.ASSET,
            model.currentState.currentTab
        ).toList()

        return state.copy(
            pageState = pageState,
            medias = medias,
            assetHasMore = data.hasMore
        )
    }

}
