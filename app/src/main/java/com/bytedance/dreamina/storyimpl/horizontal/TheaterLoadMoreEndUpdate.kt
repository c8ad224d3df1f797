/*
 * Marks the next-direction load as in progress by setting nextLoadingState to Loading.
 */
package com.bytedance.dreamina.storyimpl.horizontal

internal object TheaterLoadMoreEndUpdate : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(state: StoryHorizontalState): StoryHorizontalState {
        return state.copy(nextLoadingState = LoadingState.Loading)
    }
}
