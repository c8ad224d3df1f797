/*
 * Loads inspiration items into an InspirationDataSource for the in-host feed, with one detail
 * fetch for seeded ids and offset-based list pages in both directions. initialize must run before
 * any fetch, because it builds the pageInfo that every page call reads and replaces. The page
 * fetches drop items whose ids are already shown, push the rest to the head or tail, and then
 * write a new InspirationsPageInfo. The status is SUCCESS or FAIL depending only on whether the
 * result succeeded.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationsPageInfo
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationDataSource
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetPublishedInspirationDetailRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListPublishedInspirationRequest

/**
 * 宿主内 feed 灵感数据仓库
 *
 * 继承 [InspirationRepository]，覆盖初始化、首页加载和分页接口，其余逻辑复用基类。
 */
class HostFeedInspirationRepository : InspirationRepository() {

    override suspend fun fetchInitialPage(): InspirationLoadStatus {
        // The seeded detail fetch runs at most once, and only while the seed is pending and there
        // are ids to request.
        if (!isProfileSeedPending || itemIds.isEmpty()) {
            return InspirationLoadStatus.SKIP
        }

        // A non-null status from consumeProfileSeed ends the call before any network request, and
        // the pending flag stays set.
        consumeProfileSeed()?.let {
            return it
        }

        val rawResponse = fetchService.getPublishedInspirationDetail(
            GetPublishedInspirationDetailRequest(inspirationIDList = itemIds)
        )

        val status = if (rawResponse.isSuccess) {
            InspirationLoadStatus.SUCCESS
        } else {
            InspirationLoadStatus.FAIL
        }

        // On failure nothing is appended, but FAIL is still returned.
        rawResponse.getOrNull()?.let { apiResponse ->
            dataParser.parsePublishedInspirationDetail(apiResponse).let { data ->
                requireDataSource().addToTail(data)
            }
        }

        // The flag is cleared even after a failed fetch, so later calls return SKIP instead of
        // retrying.
        isProfileSeedPending = false
        return status
    }

    override suspend fun fetchPrevPage(): InspirationLoadStatus {
        if (!pageInfo.hasPrevMore) {
            return InspirationLoadStatus.SKIP
        }

        val rawResponse = fetchService.getPublishedInspirationList(
            ListPublishedInspirationRequest(
                offset = pageInfo.prevCursor,
                count = pageInfo.pageNumber,
                scene = "INSPIRATION_SCENE"
            )
        )

        val status = if (rawResponse.isSuccess) {
            InspirationLoadStatus.SUCCESS
        } else {
            InspirationLoadStatus.FAIL
        }

        // A failed request leaves pageInfo unchanged, so the next call retries the same
        // prevCursor.
        val response = rawResponse.getOrNull() ?: return status

        // Items already in the data source are filtered out, so overlapping offsets never add
        // duplicates.
        val existingIds = requireDataSource().inspirationsState.value.items
            .map { it.inspirationId }
            .toSet()
        val parsed = dataParser.parsePublishedInspirations(response)
        val data = parsed.copy(
            items = parsed.items.filter { it.inspirationId !in existingIds }
        )
        requireDataSource().addToHead(data)

        // 上一页游标再前移一页，不足一页时归零
        val programOffset = pageInfo.prevCursor?.takeIf { it.isNotEmpty() }?.toLong() ?: 0L
        // With prevCursor "12" and pageNumber 5 this gives 7, while "3" or "5" gives zero or less,
        // which becomes null and then "0".
        val startPosition = (programOffset - pageInfo.pageNumber).takeIf { it > 0 }
        // Only the backward fields change, and hasPrevMore follows the response's hasMore,
        // defaulting to false.
        setPageInfo(InspirationsPageInfo(
            prevCursor = (startPosition ?: 0).toString(),
            cursor = pageInfo.cursor,
            hasMore = pageInfo.hasMore,
            hasPrevMore = response.data?.hasMore ?: false,
            inspirationPoolId = pageInfo.inspirationPoolId,
            tab = pageInfo.tab,
            pageNumber = pageInfo.pageNumber,
        ))
        return status
    }

    override suspend fun fetchNextPage(): InspirationLoadStatus {
        if (!pageInfo.hasMore) {
            return InspirationLoadStatus.SKIP
        }

        val rawResponse = fetchService.getPublishedInspirationList(
            ListPublishedInspirationRequest(
                offset = pageInfo.cursor,
                count = pageInfo.pageNumber,
                scene = "INSPIRATION_SCENE"
            )
        )

        val status = if (rawResponse.isSuccess) {
            InspirationLoadStatus.SUCCESS
        } else {
            InspirationLoadStatus.FAIL
        }

        val response = rawResponse.getOrNull() ?: return status

        val existingIds = requireDataSource().inspirationsState.value.items
            .map { it.inspirationId }
            .toSet()
        val parsed = dataParser.parsePublishedInspirations(response)
        val data = parsed.copy(
            items = parsed.items.filter { it.inspirationId !in existingIds }
        )
        requireDataSource().addToTail(data)
        // The next cursor becomes the server's nextOffset, which may be null, and a missing
        // hasMore keeps the previous value.
        setPageInfo(InspirationsPageInfo(
            prevCursor = pageInfo.prevCursor,
            cursor = response.data?.nextOffset,
            hasMore = response.data?.hasMore ?: pageInfo.hasMore,
            hasPrevMore = pageInfo.hasPrevMore,
            inspirationPoolId = pageInfo.inspirationPoolId,
            tab = pageInfo.tab,
            pageNumber = pageInfo.pageNumber,
        ))
        return status
    }

    /**
     * super.initialize runs first so that pageInfo.prevCursor is set before it is read below.
     */
    override fun initialize(model: InspirationLynxModel?, dataSource: InspirationDataSource) {
        super.initialize(model, dataSource)
        // The same one-page-back step as in fetchPrevPage is applied, so a prevCursor of "10" with
        // pageNumber 5 becomes "5".
        val programOffset = pageInfo.prevCursor?.takeIf { it.isNotEmpty() }?.toLong() ?: 0L
        val startPosition = (programOffset - pageInfo.pageNumber).takeIf { it > 0 }
        // Both directions start enabled only when isPaginationEnabled, and the tab and page size
        // fall back to 9 and 5 when the model lacks them.
        setPageInfo(InspirationsPageInfo(
            prevCursor = (startPosition ?: 0).toString(),
            cursor = model?.cursor,
            hasMore = isPaginationEnabled,
            hasPrevMore = isPaginationEnabled,
            inspirationPoolId = model?.inspirationPoolId,
            tab = model?.tabType ?: 9,
            pageNumber = model?.pageNum ?: 5,
        ))
    }
}
