/*
 * Marks the previous-direction load as in progress by setting prevLoading to Loading.
 */
package com.bytedance.dreamina.storyimpl.horizontal

internal object TheaterLoadMoreStartUpdate : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(state: StoryHorizontalState): StoryHorizontalState {
        return state.copy(prevLoading = LoadingState.Loading)
    }
}
