/*
 * Stateless reducer returning the state copied with pendingAutoPlayAfterLoad false and every other
 * field as before.
 */
package com.bytedance.dreamina.storyimpl.horizontal

object DispatchPendingAutoPlayReset3 : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(state: StoryHorizontalState): StoryHorizontalState {
        return state.copy(pendingAutoPlayAfterLoad = false)
    }
}
