/*
 * Records a load-more failure by setting loadMoreState to an error that holds the given throwable;
 * refreshState is left untouched.
 */
package com.bytedance.dreamina.storyimpl.horizontal

internal class LoadMoreErrorReducer(
    private val throwable: Throwable
) : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(
        state: StoryHorizontalState
    ): StoryHorizontalState {
        return state.copy(
            loadMoreState = LoadingState.Error(throwable),
        )
    }
}
