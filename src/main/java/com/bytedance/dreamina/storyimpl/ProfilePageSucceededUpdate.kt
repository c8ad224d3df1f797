/*
 * Reducer for a loaded published-story page: it sets SUCCEED, copies the page's next offset and
 * hasMore flag into the paging info, and rebuilds the feed list.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyapi.profile.ProfilePublishedStoryPage
import com.bytedance.dreamina.storyimpl.model.StoryFeed

internal class ProfilePageSucceededUpdate(
    private val page: ProfilePublishedStoryPage,
    private val result: StoryFeedBatchMergeResult,
    private val list: List<StoryFeed>,
) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        return state.copy(
            status = StoryStatus.SUCCEED,
            inspirationsPageInfo = state.inspirationsPageInfo.copy(
                nextOffset = page.nextOffset,
                hasMore = page.hasMore,
            ),
            feedList = result.updatedExistingFeeds + list,
        )
    }
}
