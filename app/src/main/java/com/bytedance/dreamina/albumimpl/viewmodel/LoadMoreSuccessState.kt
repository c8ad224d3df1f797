/*
 * Reducer that only sets pageState to LOAD_MORE_SUCCESS; medias and every other field pass through
 * unchanged.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

/**
 * 加载更多成功
 */
object LoadMoreSuccessState : (LocalMediaPagerState) -> LocalMediaPagerState {
    override fun invoke(state: LocalMediaPagerState): LocalMediaPagerState {
        return state.copy(pageState = PageState.LOAD_MORE_SUCCESS)
    }
}
