/*
 * Completes a tab switch with an already loaded list: it stores the medias, marks the page SUCCESS
 * and clears assetHasMore.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.dreamina.albumapi.model.MediaResource

class HandleIntentLoadedReducer(
    private val intent: LocalMediaPagerIntent,
    private val mediaList: List<MediaResource>
) : Function1<LocalMediaPagerState, LocalMediaPagerState> {
    override fun invoke(state: LocalMediaPagerState): LocalMediaPagerState {
        return state.copy(
            medias = mediaList.toList(),
            preTab = state.currentTab,
            currentTab = (intent as LocalMediaPagerIntent.SetCurrentTab).tabType,
            pageState = PageState.SUCCESS,
            assetHasMore = false
        )
    }
}
