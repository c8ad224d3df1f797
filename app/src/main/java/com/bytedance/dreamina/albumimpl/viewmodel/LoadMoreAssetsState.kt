/*
 * Reducer run after more assets load: it applies the caller's page state, re-reads the asset
 * medias for the current tab from the model's repository, and keeps the response's hasMore flag.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.AssetResponseData

/**
 * 加载更多后刷新资源列表和是否还有更多
 */
class LoadMoreAssetsState(
    private val model: LocalMediaPagerViewModel,
    private val data: AssetResponseData,
    private val pageState: PageState
) : (LocalMediaPagerState) -> LocalMediaPagerState {
    override fun invoke(state: LocalMediaPagerState): LocalMediaPagerState {
        // The tab comes from model.currentState, not from the state argument.
        return state.copy(
            pageState = pageState,
            medias = model.mediaRepository.getMedias(
                AlbumDataSource.ASSET,
                (model.currentState as LocalMediaPagerState).currentTab
            ).toList(),
            assetHasMore = data.hasMore
        )
    }
}
