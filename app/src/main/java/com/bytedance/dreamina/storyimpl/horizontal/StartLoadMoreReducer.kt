/*
 * Marks a load-more as in progress by setting loadMoreState to Loading, without changing
 * refreshState.
 */
package com.bytedance.dreamina.storyimpl.horizontal

internal object StartLoadMoreReducer : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(
        state: StoryHorizontalState
    ): StoryHorizontalState {
        return state.copy(
            loadMoreState = LoadingState.Loading,
        )
    }
}
