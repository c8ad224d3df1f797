/*
 * Reducer that clears moveToUpload and stores the given option in visibility, a different field
 * from the visibilityOption set elsewhere.
 */
package com.bytedance.dreamina.storyimpl.recorder

internal class StoryRecorderViewModelHandleIntent22SetVisibility(
    private val option: VisibilityOption
) :
    Function1<StoryRecorderState, StoryRecorderState> {
    override fun invoke(priorState: StoryRecorderState): StoryRecorderState {
        return priorState.copy(
            moveToUpload = false,
            visibility = option,
        )
    }
}
