/*
 * Reducer that swaps in a prepared feed list and marks the status SUCCEED in a single copy.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyimpl.model.StoryFeed

class InsertItemFeedListUpdate(
    private val list: List<StoryFeed>
) : (StoryState) -> StoryState {

    override fun invoke(state: StoryState): StoryState {
        return state.copy(status = StoryStatus.SUCCEED, feedList = list)
    }
}
