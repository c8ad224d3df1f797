/*
 * Reducer that sets one id as both the vertical group and the actual selected video.
 */
package com.bytedance.dreamina.storyimpl

class StoryViewModelUpdateWithForce11(private val selectedId: String) : Function1<StoryState, StoryState> {
    override fun invoke(state: StoryState): StoryState {
        // A new SelectedState drops any earlier horizontal selection.
        return state.copy(
            selectedState = SelectedState(verticalGroupId = selectedId, actualSelectedVideoId = selectedId),
        )
    }
}
