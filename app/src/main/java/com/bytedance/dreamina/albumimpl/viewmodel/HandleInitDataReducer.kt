/*
 * Builds the first pager state from an Init intent and a permission flag, taking the data source,
 * page config and open time from the intent.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.dreamina.albumapi.model.AlbumTabType

class HandleInitDataReducer(
    private val intent: LocalMediaPagerIntent.Init,
    private val hasLocalMediaPermission: Boolean,
) : Function1<LocalMediaPagerState, LocalMediaPagerState> {
    override fun invoke(state: LocalMediaPagerState): LocalMediaPagerState {
        return state.copy(
            albumDataSource = intent.albumDataSource,
            albumPageConfig = intent.albumPageConfig,
            preTab = intent.albumPageConfig.tabs.firstOrNull() ?: AlbumTabType.ALL,
            currentTab = intent.albumPageConfig.tabs.firstOrNull() ?: AlbumTabType.ALL,
            openTime = intent.openTime,
            hasLocalMediaPermission = hasLocalMediaPermission,
        )
    }
}
