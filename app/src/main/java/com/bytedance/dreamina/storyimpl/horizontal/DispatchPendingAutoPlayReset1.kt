/*
 * Stateless reducer that copies the state with pendingAutoPlayAfterLoad set to false, leaving
 * other fields unchanged.
 */
package com.bytedance.dreamina.storyimpl.horizontal

object DispatchPendingAutoPlayReset1 : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(state: StoryHorizontalState): StoryHorizontalState {
        return state.copy(pendingAutoPlayAfterLoad = false)
    }
}
