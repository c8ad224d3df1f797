/*
 * Returns a copy of the state with both the related and feed loading states set to Error, each
 * holding the same throwable; no other field changes.
 */
package com.bytedance.dreamina.storyimpl.horizontal

internal class SetRelatedRemixErrorUpdate(
    private val throwable: Throwable
) : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(state: StoryHorizontalState): StoryHorizontalState {
        return state.copy(
            relatedLoadingState = LoadingState.Error(throwable),
            feedLoadingState = LoadingState.Error(throwable)
        )
    }
}
