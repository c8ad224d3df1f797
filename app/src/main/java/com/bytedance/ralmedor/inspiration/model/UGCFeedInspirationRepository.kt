/*
 * Loads inspiration items into a shared data source as one initial load followed by paged fetches.
 * The initial load uses items passed to the constructor, a profile seed, or the network; the
 * network path appends published items for blockedIds first, then detail records for itemIds.
 * Later pages call the list endpoint with the current tab, page size and pool ID, drop items
 * already in the data source, and update the page info from each response. initialize sets
 * fromNative and the starting page info that fetchNextPage reads. For native callers, parsed
 * detail and feed items also pass through the pager policy.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationMethodFrom
import com.bytedance.ralmedor.inspiration.entity.InspirationsData
import com.bytedance.ralmedor.inspiration.entity.InspirationsPageInfo
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationDataSource
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetPublishedInspirationDetailRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListFeedInspirationRequest

/**
 * UGC Feed 模式的 Repository 实现，支持分页加载
 */
class UGCFeedInspirationRepository(
    initialItems: List<InspirationDetailItem>? = null
) : InspirationRepository() {

    /**
     * Constructor items are used by the first initial load and then cleared, so they are never
     * appended twice.
     */
    private var pendingItems: List<InspirationDetailItem>? = initialItems
    private var fromNative: Boolean = false

    override suspend fun fetchInitialPage(): InspirationLoadStatus {
        // The other paths below clear isProfileSeedPending once they finish, so repeated calls
        // return SKIP.
        if (!isProfileSeedPending) {
            return InspirationLoadStatus.SKIP
        }

        val pending = pendingItems
        if (pending != null) {
            pendingItems = null
            val data = InspirationsData(items = pending)
            requireDataSource().addToTail(data)
            isProfileSeedPending = false
            return InspirationLoadStatus.SUCCESS
        }
        // A non-null status from the seed ends the load here; null falls through to the network.
        consumeProfileSeed()?.let { return it }

        // 先加载已发布的内容
        loadPublishFeed()

        // 再按 ID 列表拉取详情
        if (itemIds.isEmpty()) {
            isProfileSeedPending = false
            return InspirationLoadStatus.SKIP
        }

        val response = fetchService.getInspirationDetails(
            GetInspirationDetailRequest(
                inspirationIDList = itemIds,
                bizContentType = sceneName
            )
        )

        // The status reflects only the detail request; the result of loadPublishFeed is not used.
        val resultStatus = if (response.isSuccess) InspirationLoadStatus.SUCCESS
        else InspirationLoadStatus.FAIL

        // On failure nothing is appended, but the gate is still cleared, so this method does not
        // retry.
        response.getOrNull()?.let {
            val parsedData = dataParser.parseInspirationDetail(pageInfo.tab, it)
            val data = filterItems(parsedData)
            requireDataSource().addToTail(data)
        }

        isProfileSeedPending = false
        return resultStatus
    }

    override suspend fun fetchPrevPage(): InspirationLoadStatus {
        return InspirationLoadStatus.SUCCESS
    }

    override suspend fun fetchNextPage(): InspirationLoadStatus {
        if (!pageInfo.hasMore) {
            return InspirationLoadStatus.SUCCESS
        }

        // A native caller may retry up to three times when a page has nothing new after filtering
        // and dedupe; other callers get one request per call.
        val maxFeedFetches = if (fromNative) 3 else 1
        var feedFetchCount = 0
        var resultStatus = InspirationLoadStatus.SKIP

        while (pageInfo.hasMore && feedFetchCount < maxFeedFetches) {
            val request = ListFeedInspirationRequest(
                tab = pageInfo.tab,
                count = pageInfo.pageNumber,
                inspirationPoolID = pageInfo.inspirationPoolId,
                streamType = 1
            )
            val response = fetchService.getInspirationList(request)

            resultStatus = if (response.isSuccess) InspirationLoadStatus.SUCCESS
            else InspirationLoadStatus.FAIL

            // A failed response leaves the loop with FAIL and the page info unchanged.
            val body = response.getOrNull() ?: break
            // Ids are collected again each round, so dedupe also covers items added by earlier
            // calls.
            val existingIds = requireDataSource().inspirationsState.value.items
                .mapTo(HashSet()) { it.inspirationId }
            val data = filterItems(dataParser.parseFeedInspirations(pageInfo.tab, body))
            val filteredData = data.copy(
                items = data.items.filterNot { existingIds.contains(it.inspirationId) }
            )

            // A missing hasMore keeps the old value. The cursor is cleared, and the pool ID is
            // replaced even by null, so the next request uses the returned pool.
            val hasMore = body.data?.hasMore ?: pageInfo.hasMore
            setPageInfo(
                pageInfo.copy(
                    cursor = "",
                    hasMore = hasMore,
                    inspirationPoolId = body.data?.inspirationPoolID
                )
            )

            // The first non-empty batch ends the call; an empty batch counts as one attempt.
            if (filteredData.items.isNotEmpty()) {
                requireDataSource().addToTail(filteredData)
                return resultStatus
            }

            feedFetchCount++
        }

        // For example, three native rounds that return only duplicates or filtered items set
        // hasMore to false to stop paging. An earlier exit on hasMore leaves the count lower and
        // skips this.
        if (fromNative && feedFetchCount == maxFeedFetches) {
            setPageInfo(
                pageInfo.copy(
                    hasMore = false
                )
            )
        }

        // If every round came back empty, this is the status of the last response.
        return resultStatus
    }

    override fun initialize(
        model: InspirationLynxModel?,
        dataSource: InspirationDataSource
    ) {
        super.initialize(model, dataSource)
        fromNative = model?.from == InspirationMethodFrom.NATIVE
        // The tab defaults to 4 and the page size to 5. hasMore starts from isPaginationEnabled,
        // so with pagination off fetchNextPage returns at once.
        setPageInfo(
            InspirationsPageInfo(
                prevCursor = "",
                cursor = model?.cursor ?: "",
                hasMore = isPaginationEnabled,
                hasPrevMore = false,
                inspirationPoolId = model?.inspirationPoolId,
                tab = model?.tabType ?: 4,
                pageNumber = model?.pageNum ?: 5
            )
        )
    }

    private fun filterItems(data: InspirationsData): InspirationsData {
        if (!fromNative) return data
        return data.copy(
            items = data.items.filter { InspirationDetailPagerPolicy.shouldShowInPager(it) }
        )
    }

    suspend fun loadPublishFeed(): InspirationLoadStatus {
        if (blockedIds.isEmpty()) {
            return InspirationLoadStatus.SKIP
        }

        val request = GetPublishedInspirationDetailRequest(blockedIds)
        val response = fetchService.getPublishedInspirationDetail(request)

        val resultStatus = if (response.isSuccess) InspirationLoadStatus.SUCCESS
        else InspirationLoadStatus.FAIL

        // Published items are appended before any detail items and are not passed through
        // filterItems.
        response.getOrNull()?.let {
            val data = dataParser.parsePublishedInspirationDetail(it)
            requireDataSource().addToTail(data)
        }

        return resultStatus
    }
}
