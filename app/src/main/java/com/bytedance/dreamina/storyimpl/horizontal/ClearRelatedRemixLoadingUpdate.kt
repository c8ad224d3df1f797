/*
 * Returns a copy of the state with both the related and feed loading states set to Success; no
 * other field changes.
 */
package com.bytedance.dreamina.storyimpl.horizontal

internal object ClearRelatedRemixLoadingUpdate : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(state: StoryHorizontalState): StoryHorizontalState {
        return state.copy(
            relatedLoadingState = LoadingState.Success,
            feedLoadingState = LoadingState.Success
        )
    }
}
