/*
 * Stateless reducer that clears pendingAutoPlayAfterLoad on a copy of the state, keeping the other
 * fields.
 */
package com.bytedance.dreamina.storyimpl.horizontal

object PlaybackCompletedReset : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(state: StoryHorizontalState): StoryHorizontalState {
        return state.copy(pendingAutoPlayAfterLoad = false)
    }
}
