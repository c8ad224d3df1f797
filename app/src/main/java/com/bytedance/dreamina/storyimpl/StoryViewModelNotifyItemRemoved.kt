/*
 * State reducer that swaps the whole feed list for the list given at construction, leaving other
 * state fields unchanged.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyimpl.model.StoryFeed

internal class StoryViewModelNotifyItemRemoved(
    private val feeds: List<StoryFeed>
) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        return state.copy(feedList = feeds)
    }
}
