/*
 * Reducer for loaded profile feeds: it sets SUCCEED, records s as the cursor and rebuilds the feed
 * list from the new feeds followed by the merge result's updated existing feeds.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.mimenix.core.ext.toInt

internal class ProfileFeedsSucceededUpdate(
    private val s: String,
    private val list: List<StoryFeed>,
    private val result: StoryFeedBatchMergeResult,
) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        return state.copy(
            status = StoryStatus.SUCCEED,
            inspirationsPageInfo = state.inspirationsPageInfo.copy(
                cursor = s,
                hasMorePinnedStories = (s.toInt() ?: 0) > 0,
            ),
            feedList = list + result.updatedExistingFeeds,
        )
    }
}
