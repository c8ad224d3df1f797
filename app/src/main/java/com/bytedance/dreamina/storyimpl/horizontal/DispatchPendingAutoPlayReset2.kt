/*
 * Stateless reducer giving a copy of the state whose pendingAutoPlayAfterLoad flag is cleared, all
 * else kept.
 */
package com.bytedance.dreamina.storyimpl.horizontal

object DispatchPendingAutoPlayReset2 : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(state: StoryHorizontalState): StoryHorizontalState {
        return state.copy(pendingAutoPlayAfterLoad = false)
    }
}
