/*
 * Copies the seeking flag from a SetSeeking intent into the state.
 */
package com.bytedance.dreamina.storyimpl.horizontal

internal class SetSeekingReducer(
    private val intent: StoryHorizontalIntent
) : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(
        state: StoryHorizontalState
    ): StoryHorizontalState {
        // The intent must be StoryHorizontalIntent.SetSeeking; any other intent makes this cast
        // throw ClassCastException.
        return state.copy(
            isSeeking = (intent as StoryHorizontalIntent.SetSeeking).isSeeking,
        )
    }
}
