/*
 * Reducer that empties medias and categories while marking the page SUCCESS rather than loading or
 * failed.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

object ClearMediasState : (LocalMediaPagerState) -> LocalMediaPagerState {
    override fun invoke(state: LocalMediaPagerState): LocalMediaPagerState {

        return state.copy(
            pageState = PageState.SUCCESS,
            medias = emptyList(),
            categories = emptyList()
        )
    }
}
