/*
 * Reducer that only sets pageState to LOADING, keeping medias, categories and every other field as
 * they were.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

object LoadingState : (LocalMediaPagerState) -> LocalMediaPagerState {
    override fun invoke(state: LocalMediaPagerState): LocalMediaPagerState {
        return state.copy(
            pageState = PageState.LOADING
        )
    }
}
