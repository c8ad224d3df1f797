/*
 * Reducer that copies the prior state and replaces only visibilityOption with the option carried
 * by a SetVisibilityOption intent.
 */
package com.bytedance.dreamina.storyimpl.recorder

internal class StoryRecorderViewModelHandleIntent23(
    private val intent: StoryRecorderIntent
) :
    Function1<StoryRecorderState, StoryRecorderState> {
    override fun invoke(priorState: StoryRecorderState): StoryRecorderState {
        // Any other intent subtype makes this cast throw ClassCastException.
        return priorState.copy(
            visibilityOption = (intent as StoryRecorderIntent.SetVisibilityOption).option,
        )
    }
}
