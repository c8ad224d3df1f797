/*
 * Reducer that only sets pageState to LOAD_MORE and copies every other field unchanged.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

/**
 * 开始加载更多
 */
object LoadMoreLoadingState : (LocalMediaPagerState) -> LocalMediaPagerState {
    override fun invoke(state: LocalMediaPagerState): LocalMediaPagerState {
        return state.copy(pageState = PageState.LOAD_MORE)
    }
}
