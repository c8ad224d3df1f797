/*
 * Turns drama list responses from the explore feed and the related-drama horizontal feed into
 * StoryFeed lists plus paging data. Both public mappers use the response logID as the request id,
 * with an empty string when it is missing. They pass it through buildFeeds, so every feed and its
 * FeedInitParams carry that id. The horizontal mapper also runs resolveForkOwner over the same raw
 * list to pick one item's fork candidates. It records the request direction so that only that
 * side's hasMore comes from the server. The object holds no state between calls.
 */
package com.bytedance.dreamina.storyimpl.util

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListFeedDramaResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListRelatedDramaResponse
import com.bytedance.dreamina.storyimpl.InspirationsPageInfo
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryDramaHorizontalPageState
import com.bytedance.dreamina.storyimpl.model.FeedInitParams
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.mimenix.log.BLog

object StoryTheaterFeedAdapter {
    private val tag = "StoryTheaterFeedAdapter".withChgPrefix()

    private fun buildFeeds(
        inspirationList: List<InspirationItem>,
        parentRequestId: String,
    ): List<StoryFeed> {
        // Keeps input order, and items without an inspirationID are skipped, so the result can be
        // shorter than the input; an empty input yields an empty list.
        val feeds = mutableListOf<StoryFeed>()
        inspirationList.forEach { item ->
            val inspirationId = item.inspirationID ?: return@forEach
            feeds.add(
                StoryFeed(
                    inspirationId = inspirationId,
                    inspiration = item,
                    params = FeedInitParams(
                        requestId = parentRequestId,
                        inspirationId = inspirationId,
                    ),
                )
            )
        }
        return feeds
    }

    fun mapExploreFeed(
        response: ListFeedDramaResponse,
        pageIndex: Int,
        pageSize: Int,
    ): TheaterExploreFeedResult {
        val parentRequestId = response.logID.orEmpty()
        val payload = response.data
        val feeds = buildFeeds(payload?.inspirationList.orEmpty(), parentRequestId)
        // A missing payload gives no cursor and hasMore false, so paging stops rather than
        // failing; tab is fixed at 0.
        return TheaterExploreFeedResult(
            requestId = parentRequestId,
            feeds = feeds,
            pageInfo = InspirationsPageInfo(
                cursor = payload?.nextOffset?.toString(),
                hasMore = payload?.hasMore ?: false,
                inspirationPoolId = payload?.inspirationPoolID,
                tab = 0,
                pageNumber = pageSize,
            ),
        )
    }

    /**
     * Build a horizontal feed result. direction is 0 (prev) or 1 (next); only the
     * requested direction takes `payload.hasMore`, the other side stays true.
     */
    fun mapHorizontalFeed(
        response: ListRelatedDramaResponse,
        direction: Int,
        anchorInspirationId: String,
        pageSize: Int,
    ): TheaterHorizontalFeedResult {
        val parentRequestId = response.logID.orEmpty()
        val payload = response.data
        val inspirationList = payload?.inspirationList.orEmpty()
        val feeds = buildFeeds(inspirationList, parentRequestId)
        // Fork resolution reads the raw list rather than feeds, so an owner lacking an
        // inspirationID is still chosen and then yields no fork result.
        val forkResult = resolveForkOwner(inspirationList, parentRequestId)
        val hasMore = payload?.hasMore ?: false
        // Example: direction 1 with hasMore false gives hasMorePrevious true and hasMoreNext
        // false; any direction value other than 0 or 1 leaves both true.
        val previousHasMore = if (direction == 0) hasMore else true
        val nextHasMore = if (direction == 1) hasMore else true
        return TheaterHorizontalFeedResult(
            requestId = parentRequestId,
            feeds = feeds,
            forkOwnerInspirationId = forkResult.first,
            forkCandidateFeeds = forkResult.second,
            pageState = StoryDramaHorizontalPageState(
                anchorInspirationId = anchorInspirationId,
                latestRequestDirection = direction,
                hasMorePrevious = previousHasMore,
                hasMoreNext = nextHasMore,
                pageSize = pageSize,
            ),
        )
    }

    /**
     * Walk the whole list and keep the LAST item that owns a non-empty
     * forkInpirationList; earlier owners are dropped and logged.
     */
    private fun resolveForkOwner(
        inspirationList: List<InspirationItem>,
        parentRequestId: String,
    ): Pair<String?, List<StoryFeed>> {
        if (inspirationList.isEmpty()) return null to emptyList()

        var winner: InspirationItem? = null
        var winnerIndex = -1
        var dropped = 0
        // Scanning from the end makes the first owner found the last one in list order, and each
        // further owner only increments dropped. Owners at indices 1 and 4 give winnerIndex 4 and
        // dropped 1.
        for (i in inspirationList.indices.reversed()) {
            val item = inspirationList[i]
            if (!item.forkInpirationList.isNullOrEmpty()) {
                if (winner == null) {
                    winner = item
                    winnerIndex = i
                } else {
                    dropped++
                }
            }
        }
        if (dropped > 0) {
            BLog.d(tag, "resolveForkOwner: dropped $dropped earlier fork owner(s), kept last at index=$winnerIndex")
        }

        // If there is no owner, or the winning owner has no inspirationID, this returns null and
        // no candidates; earlier owners are not tried instead.
        val owner = winner ?: return null to emptyList()
        val ownerId = owner.inspirationID ?: return null to emptyList()
        return ownerId to buildFeeds(owner.forkInpirationList.orEmpty(), parentRequestId)
    }
}
