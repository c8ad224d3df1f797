/*
 * Reducer that appends a page of explore results: marks success, stores the result's page info as
 * the inspirations page info, and adds the new feeds after the existing ones.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.util.TheaterExploreFeedResult

class ExploreResultAppendUpdate(
    private val result: TheaterExploreFeedResult,
    private val feeds: List<StoryFeed>,
) : (StoryState) -> StoryState {

    override fun invoke(state: StoryState): StoryState {
        return state.copy(
            status = StoryStatus.SUCCEED,
            inspirationsPageInfo = result.pageInfo,
            feedList = state.feedList + feeds,
        )
    }
}
