/*
 * Clears the pending event from the horizontal story state and keeps every other field as it was.
 */
package com.bytedance.dreamina.storyimpl.horizontal

internal object ClearSeekingReducer : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(
        state: StoryHorizontalState
    ): StoryHorizontalState {
        return state.copy(
            pendingEvent = null,
        )
    }
}
