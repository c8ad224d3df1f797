/*
 * Merges a page of earlier feeds, loaded in the previous direction, into the horizontal state. It
 * then hands the result to the view model's resolveState along with the fork data from the load
 * result.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.dreamina.storyimpl.horizontal.model.StoryDramaHorizontalPageState
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.util.TheaterHorizontalFeedResult

internal class TheaterLoadMoreResultUpdate(
    private val model: StoryHorizontalViewModel,
    private val feeds: List<StoryFeed>,
    private val currentPageState: StoryDramaHorizontalPageState?,
    private val result: TheaterHorizontalFeedResult,
    private val feed: StoryFeed
) : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(state: StoryHorizontalState): StoryHorizontalState {
        val updatedRemixDataList = feeds + state.remixDataList
        // The index moves by the number of prepended feeds so the same item stays current:
        // position 2 with 3 new feeds becomes 5.
        val updatedPosition = state.currentPosition + feeds.size
        // The existing page state wins when present, but hasMorePrevious still comes from the
        // fresh result, while hasMoreNext comes from the existing page if there is one.
        val updatedDramaPageState = currentPageState ?: result.pageState
        return model.resolveState(
            state = state.copy(
                remixDataList = updatedRemixDataList,
                currentPosition = updatedPosition,
                prevLoading = LoadingState.Success,
                dramaPageState = updatedDramaPageState.copy(
                    currentInspirationId = feed.inspirationId,
                    latestRequestDirection = 1,
                    hasMorePrevious = result.pageState.hasMorePrevious,
                    hasMoreNext = currentPageState?.hasMoreNext ?: result.pageState.hasMoreNext
                )
            ),
            forkCandidateFeeds = result.forkCandidateFeeds,
            forkOwnerInspirationId = result.forkOwnerInspirationId
        )
    }
}
