/*
 * State reducer that writes a new inspiration item and request id into feeds matching an
 * inspiration id, passing others through.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.model.StoryFeed

internal class StoryViewModelRefreshDetailUpdate(
    private val feeds: List<StoryFeed>,
    private val inspirationId: String,
    private val inspiration: InspirationItem,
    private val requestId: String
) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        // Maps the captured feeds, not state.feedList, so the result replaces the current list.
        return state.copy(feedList= feeds.map{
            if (it.inspirationId == inspirationId) {
                // Every entry with a matching id is updated, and only requestId changes in params.
                it.copy(inspiration = inspiration, params = it.params.copy(requestId = requestId))
            } else {
                it
            }
        })
    }
}
