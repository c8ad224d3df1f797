/*
 * Reducer for a loaded ordered profile page: it sets SUCCEED, stores the result's next cursor as
 * the next offset along with its hasMore flag, and appends the page's feeds.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyimpl.model.StoryFeed

internal class OrderedProfilePageSucceededUpdate(
    private val result: StoryProfilePageLoadResult,
    private val list: List<StoryFeed>,
) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        return state.copy(
            status = StoryStatus.SUCCEED,
            inspirationsPageInfo = state.inspirationsPageInfo.copy(nextOffset = result.nextCursor, hasMore = result.hasMore),
            feedList = state.feedList + list,
        )
    }
}
