/*
 * Reducer combining the pinned cursor and a published page: it sets SUCCEED, records s as the
 * cursor, takes offset and hasMore from the page, and rebuilds the feed list.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyapi.profile.ProfilePublishedStoryPage
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.mimenix.core.ext.toInt

internal class ProfilePublishedSucceededUpdate(
    private val s: String,
    private val page: ProfilePublishedStoryPage,
    private val result: StoryFeedBatchMergeResult,
    private val list: List<StoryFeed>,
) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        return state.copy(
            status = StoryStatus.SUCCEED,
            inspirationsPageInfo = state.inspirationsPageInfo.copy(
                cursor = s,
                nextOffset = page.nextOffset,
                hasMore = page.hasMore,
                hasMorePinnedStories = (s.toInt() ?: 0) > 0,
            ),
            feedList = result.updatedExistingFeeds + list,
        )
    }
}
