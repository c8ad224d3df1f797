/*
 * Loads the related feed for an inspiration, applies it to the view model's visible state and then
 * sends a RelatedRemixLoaded event. For items that are not nest dramas, it pages the remix service
 * from an offset located in the parent's list. For nest dramas, it fetches related drama data from
 * offset zero and merges it into the current remix list. authorRelation.checkViewerUnchanged runs
 * after each suspending call and again on failure. Any error other than cancellation is logged,
 * stored as an Error loading state and sent as a LoadError event.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.bean.proxy.ChallengeItemProxy
import com.bytedance.dreamina.storyimpl.InspirationDataFetchService
import com.bytedance.dreamina.storyimpl.InspirationsPageInfo
import com.bytedance.dreamina.storyimpl.model.FeedInitParams
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.util.isNestDrama
import com.bytedance.pippit.profileapi.follow.ProfileAuthorRelationRead
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException

internal suspend fun loadRelatedRemixData(
    model: StoryHorizontalViewModel,
    inspiration: InspirationItem,
    parentId: String,
    authorRelation: ProfileAuthorRelationRead,
    isLoadingMore: Boolean
) {
    try {
        if (!inspiration.isNestDrama()) {
            val remixOffset = model.locateInspirationOffset(parentId, inspiration)
            authorRelation.checkViewerUnchanged()
            // On a negative offset no request is made: the visible feed is kept and listeners get
            // the current remix list again.
            if (remixOffset < 0) {
                BLog.debug(StoryHorizontalViewModel.TAG, "Loading remix skipped for wrong offset: $remixOffset")
                model.updateVisibleState(StoryHorizontalState::applySkippedRemixFeedPreservingVisibleFeed)
                model.sendEvent(StoryHorizontalEvent.RelatedRemixLoaded(parentId, model.getCurrentState().remixDataList))
                return
            }

            BLog.debug(StoryHorizontalViewModel.TAG, "Loading remix data for parentId: $parentId, offset: $remixOffset")
            val limit = StoryHorizontalViewModel.candidateLimit
            val response = InspirationDataFetchService.listRelatedRemix(
                tab = "feed",
                count = limit,
                cursor = remixOffset,
                inspirationId = null,
                sessionId = inspiration.challengeGroupID
            )
            authorRelation.checkViewerUnchanged()
            val data = response?.data
            // A missing response or list ends the call here with no state change and no event.
            val inspirationList = data?.inspirationList ?: return

            // Each item is cached before the null check, so items without an inspirationID are
            // cached but dropped from the feed; every kept feed uses the response logID, or an
            // empty string, as its requestId.
            val remixDataList = inspirationList.mapNotNull { item ->
                ChallengeItemProxy.cache(item)
                val inspirationId = item.inspirationID
                if (inspirationId != null) {
                    val logId = response?.logID ?: ""
                    val initParams = FeedInitParams(
                        requestId = logId,
                        templateId = inspirationId
                    )
                    StoryFeed(inspirationId = inspirationId, inspiration = item, params = initParams)
                } else {
                    null
                }
            }

            BLog.debug(StoryHorizontalViewModel.TAG, "Loaded ${remixDataList.size} remix items for parentId: $parentId")
            // With remixOffset 5, prevCursor is "4" and hasPrevMore is true; with remixOffset 0,
            // prevCursor is "-1" and hasPrevMore is false.
            val pageInfo = InspirationsPageInfo(
                prevCursor = (remixOffset - 1).toString(),
                cursor = (data.nextOffset ?: 0L).toString(),
                hasMore = data.hasMore ?: false,
                hasPrevMore = remixOffset > 0,
                inspirationPoolId = data.inspirationPoolID,
                tab = 4,
                pageNumber = limit
            )
            model.updateVisibleState {
                applyRemixFeedPage(
                    newFeeds = remixDataList,
                    isLoadingMore = pageInfo.hasPrevMore,
                    pageInfo = pageInfo
                )
            }
            model.sendEvent(StoryHorizontalEvent.RelatedRemixLoaded(parentId, remixDataList, pageInfo.hasPrevMore))
            return
        }

        val response = model.loadRelatedDramaData(
            parentId,
            0
        )
        // Turning a null result into an exception routes it through the catch block, so it ends as
        // an Error state and a LoadError event.
        if (response == null) {
            throw IllegalStateException("Drama response data is null")
        }
        authorRelation.checkViewerUnchanged()

        model.cacheForkCandidates(response)
        val updatedList = model.getCurrentState().remixDataList + response.feeds
        // distinctBy keeps the first occurrence, so existing entries win over incoming ones; for
        // example, current [a, b] plus feeds [b, c] gives [a, b, c].
        val deduplicatedList = updatedList.distinctBy { it.inspirationId }.takeIf(List<StoryFeed>::isNotEmpty)
            ?: model.getCurrentState().remixDataList

        model.updateVisibleState {
            applyRelatedDramaLoaded(response, deduplicatedList)
        }
        model.sendEvent(StoryHorizontalEvent.RelatedRemixLoaded(parentId, deduplicatedList, isLoadingMore))
    } catch (throwable: Throwable) {
        authorRelation.checkViewerUnchanged()
        // Cancellation is rethrown rather than reported, so a cancelled coroutine stops without
        // setting an Error state.
        if (throwable is CancellationException) {
            throw throwable
        }
        BLog.logThrowableWithMessage(
            StoryHorizontalViewModel.TAG, "Failed to load remix data for parentId: $parentId", throwable
        )
        model.updateVisibleState { copy(relatedLoadingState = LoadingState.Error(throwable)) }
        model.sendEvent(StoryHorizontalEvent.LoadError(throwable))
    }
}
