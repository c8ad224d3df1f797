/*
 * Loads one page of theater search results, requesting 10 items from the given pool and cursor,
 * and folds them into the view model. On success it records the new outline ids, updates state,
 * emits a load-more event with the feeds and prefetches their comment counts; on failure it logs
 * and sets a FAILED status.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyapi.model.TheaterSearchPageParams
import com.bytedance.dreamina.storyimpl.theatercomment.TheaterCommentCountPrefetcher
import com.mimenix.log.BLog

internal suspend fun StoryViewModel.fetchTheaterSearchData(
    params: TheaterSearchPageParams,
    pageInfo: InspirationsPageInfo
) {
    val input = TheaterSearchLoadInput(
        searchParams = params,
        poolId = pageInfo.inspirationPoolId,
        cursor = pageInfo.cursor,
        count = 10,
        existingOutlineIds = storyOutlineIdMap.values.toList(),
        defaultFeedId = currentState().initParams.defaultFeed
    )
    
    val result = TheaterSearchPageLoader().loadSearchPage(input)
    result.onSuccess { data ->
        storyOutlineIdMap.putAll(data.storyOutlineIds)
        updateStoryState(TheaterSearchResultUpdate(data))
        sendStoryEvent(
            StoryEvent.LoadMoreEvent(
                data = data.feeds,
            )
        )
        TheaterCommentCountPrefetcher.prefetch(data.feeds)
    }.onFailure { e ->
        BLog.logThrowableWithMessage(StoryViewModel.logTag, "[fetchTheaterSearchData] failed", e)
        updateStoryState(SetTheaterSearchFailed(e))
    }
}
