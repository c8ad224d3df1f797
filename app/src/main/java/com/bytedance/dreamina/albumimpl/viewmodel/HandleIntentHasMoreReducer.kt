/*
 * Copies the hasMore flag from an asset response into the state and leaves every other field
 * unchanged.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.dreamina.albumapi.model.AssetResponseData

class HandleIntentHasMoreReducer(
    private val data: AssetResponseData
) : Function1<LocalMediaPagerState, LocalMediaPagerState> {
    override fun invoke(state: LocalMediaPagerState): LocalMediaPagerState {
        return state.copy(
            assetHasMore = data.hasMore
        )
    }
}
