/*
 * Reducer for an empty explore response: sets a failed status with the feed-empty reason and
 * clears the feed list.
 */
package com.bytedance.dreamina.storyimpl

object EmptyExploreResponseUpdate : (StoryState) -> StoryState {
    
    override fun invoke(state: StoryState): StoryState {
        return state.copy(
            status = StoryStatus.FAILED(Exception("Empty response"), LoadReasonType.FEED_EMPTY),
            feedList = emptyList()
        )
    }
}
