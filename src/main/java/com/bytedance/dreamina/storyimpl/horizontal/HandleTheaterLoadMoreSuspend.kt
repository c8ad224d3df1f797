/*
 * Loads one more page of related drama feeds before or after an anchor feed and merges it into the
 * view model's visible state. Feeds already in the list are dropped, fork candidates are cached
 * and applied, and the page state is updated for the chosen direction. A LoadMoreEvent reports
 * only the new feeds. Failures are logged, stored as that direction's loading error and sent as a
 * LoadError.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.util.TheaterHorizontalFeedResult
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.handleTheaterLoadMoreSuspend(
    anchor: StoryFeed?,
    isNext: Boolean,
    branchContinuationAnchor: String?,
    model: StoryHorizontalViewModel
) {
    try {
        // A null anchor here, or a null response below, throws into the catch block and becomes an
        // Error state.
        val anchorItem = anchor ?: error("Drama anchor feed is null")
        if (!isNext && branchContinuationAnchor != null && anchorItem.inspirationId == branchContinuationAnchor) {
            BLog.debug(
                StoryHorizontalViewModel.TAG,
                "loadMore next: use branchContinuationAnchor=$branchContinuationAnchor"
            )
        }
        // Direction 1 asks for items after the anchor and 0 for items before it. Old feeds with an
        // empty id never match the filter below, so with a list of [A, B] and a response of [A,
        // C], only C is added.
        val response: TheaterHorizontalFeedResult = model.loadRelatedDramaData(
            currentInspirationId = anchorItem.inspirationId,
            direction = if (isNext) 1 else 0
        ) ?: error("Drama response data is null")

        // Skip feeds that are already in the visible list
        val newFeeds = response.feeds.filter { new ->
            model.currentState.remixDataList.none { old ->
                old.inspirationId.isNotEmpty() && old.inspirationId == new.inspirationId
            }
        }
        // This is read before any update so that the previous-direction branch keeps the existing
        // hasMorePrevious. When it is null, the response's page state is used instead.
        val pageState = model.currentState.dramaPageState
        model.cacheForkCandidates(response)

        if (isNext) {
            model.updateVisibleState {
                model.applyForkCandidates(
                    copy(
                        remixDataList = remixDataList + newFeeds,
                        loadingState = LoadingState.Success.instance,
                        dramaPageState = response.pageState.copy(
                            anchorInspirationId = anchorItem.inspirationId
                        )
                    ),
                    response.forkCandidateFeeds,
                    response.forkOwnerInspirationId
                )
            }
        } else {
            // Earlier items go in front, hasMoreNext comes from the response, and the request
            // direction is recorded as 0.
            model.updateVisibleState {
                model.applyForkCandidates(
                    copy(
                        remixDataList = newFeeds + remixDataList,
                        prevLoadingState = LoadingState.Success.instance,
                        dramaPageState = (pageState ?: response.pageState).copy(
                            anchorInspirationId = anchorItem.inspirationId,
                            latestRequestDirection = 0,
                            hasMoreNext = response.pageState.hasMoreNext,
                            hasMorePrevious = (pageState ?: response.pageState).hasMorePrevious
                        )
                    ),
                    response.forkCandidateFeeds,
                    response.forkOwnerInspirationId
                )
            }
            // enterFrom is cleared only after the page loaded around branchContinuationAnchor has
            // been merged.
            if (branchContinuationAnchor != null && anchorItem.inspirationId == branchContinuationAnchor) {
                BLog.debug(
                    StoryHorizontalViewModel.TAG,
                    "loadMore next: branchContinuationAnchor consumed=$branchContinuationAnchor"
                )
                model.updateVisibleState {
                    copy(enterFrom = null)
                }
            }
        }

        model.sendEvent(
            StoryHorizontalEvent.LoadMoreEvent(
                data = newFeeds,
                isFront = !isNext
            )
        )
        if (!isNext) {
            model.dispatchPendingAutoPlayIfNeeded()
        }
    } catch (error: Throwable) {
        // Cancellation is rethrown so the coroutine stops rather than being reported as a load
        // error.
        if (error is CancellationException) {
            throw error
        }
        BLog.logThrowableWithMessage(
            StoryHorizontalViewModel.TAG,
            "Load more drama failed",
            error
        )
        // Only the failing direction's state changes. A failed previous-direction load also clears
        // loadMorePending.
        if (isNext) {
            model.updateVisibleState {
                copy(loadingState = LoadingState.Error(error))
            }
        } else {
            model.updateVisibleState {
                copy(prevLoadingState = LoadingState.Error(error), loadMorePending = false)
            }
        }
        model.sendEvent(StoryHorizontalEvent.LoadError(error))
    }
}
