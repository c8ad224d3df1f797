/*
 * Fetches the first page of story feeds for the given categories, using the view model's default
 * feed, and applies the outcome to its state: a result through the initial-feed reducer, an error
 * as a logged failed status.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyimpl.theatercomment.TheaterCommentCountPrefetcher
import com.mimenix.log.BLog

internal suspend fun StoryViewModel.fetchInitialFeed(
    categoryIds: List<String>,
    pageSize: Int,
    singlePage: Boolean,
) {
    runCatching {
        loadInitialStoryFeed(
            categoryIds = categoryIds,
            pageSize = pageSize,
            defaultFeed = state.initParams.defaultFeed,
            singlePage = singlePage,
        )
    }.onSuccess { feedResult ->
        updateStoryState(ApplyInitialFeedResultUpdate(feedResult))
        // An empty result still updates the state, but it sends no event and prefetches no comment
        // counts.
        if (feedResult.feeds.isNotEmpty()) {
            sendStoryEvent(feedResult.toInitFeedEvent())
            TheaterCommentCountPrefetcher.prefetch(feedResult.feeds)
        }
    }.onFailure { error ->
        BLog.logThrowableWithMessage(StoryViewModel.logTag, "[fetchInitialFeedData] failed", error)
        updateStoryState(ReportLoadFailureUpdate(error, this))
    }
}
