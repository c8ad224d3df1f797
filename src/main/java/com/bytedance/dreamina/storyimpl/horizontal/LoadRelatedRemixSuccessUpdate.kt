/*
 * Applies the success result of a related remix load: the feeds replace the remix list, both loads
 * are marked successful, page info is cleared and the drama page state comes from the feed result.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.util.TheaterHorizontalFeedResult

internal class LoadRelatedRemixSuccessUpdate(
    private val model: StoryHorizontalViewModel,
    private val feeds: List<StoryFeed>,
    private val feedResult: TheaterHorizontalFeedResult
) : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(state: StoryHorizontalState): StoryHorizontalState {
        // resolveState also gets the feed result's fork candidates and fork owner id.
        return model.resolveState(
            state.copy(
                remixDataList = feeds,
                relatedLoadingState = LoadingState.Success,
                feedLoadingState = LoadingState.Success,
                inspirationsPageInfo = null,
                dramaPageState = feedResult.pageState
            ),
            forkCandidateFeeds = feedResult.forkCandidateFeeds,
            forkOwnerInspirationId = feedResult.forkOwnerInspirationId
        )
    }
}
