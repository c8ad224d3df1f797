/*
 * Records a refresh failure as an error holding the throwable and also turns off fast scrolling,
 * which the load-more error reducer does not do.
 */
package com.bytedance.dreamina.storyimpl.horizontal

internal class RefreshErrorReducer(
    private val throwable: Throwable
) : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(
        state: StoryHorizontalState
    ): StoryHorizontalState {
        return state.copy(
            refreshState = LoadingState.Error(throwable),
            isFastScrolling = false,
        )
    }
}
