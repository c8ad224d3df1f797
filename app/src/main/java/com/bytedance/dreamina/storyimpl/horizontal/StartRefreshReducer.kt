/*
 * Marks a refresh as in progress by setting refreshState to Loading, leaving the load-more state
 * and the list unchanged.
 */
package com.bytedance.dreamina.storyimpl.horizontal

internal object StartRefreshReducer : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(
        state: StoryHorizontalState
    ): StoryHorizontalState {
        return state.copy(
            refreshState = LoadingState.Loading,
        )
    }
}
