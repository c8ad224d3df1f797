/*
 * Loads inspiration items for a search-driven feed into a shared data source. initialize must run
 * first: it captures the search keyword and seed key and builds the starting page info.
 * fetchInitialPage fills the feed once, from a seed cache or from a detail lookup by ids.
 * fetchNextPage then appends keyword search pages, dropping items already shown and rebuilding
 * page info from each response.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationsData
import com.bytedance.ralmedor.inspiration.entity.InspirationsPageInfo
import com.bytedance.ralmedor.inspiration.search.InspirationSearchSeedHolder
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationDataSource
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailRequest

class SearchFeedInspirationRepository : InspirationRepository()  {

    private var searchId: String = ""
    private var searchSeed: String? = null

    /**
     * Backward paging is not supported; the call reports success without loading anything.
     */
    override suspend fun fetchPrevPage(): InspirationLoadStatus {
        return InspirationLoadStatus.SUCCESS
    }

    override suspend fun fetchInitialPage(): InspirationLoadStatus {
        // The pending flag gates the initial load, and every path below clears it, so a repeated
        // call returns SKIP without reloading.
        if (!isProfileSeedPending) {
            return InspirationLoadStatus.SKIP
        }
        // A null seed key or an empty take result falls through to the id-based lookup.
        val seedItems = searchSeed?.let { InspirationSearchSeedHolder.take(it) }
        if (!seedItems.isNullOrEmpty()) {
            val data = InspirationsData(seedItems)
            requireDataSource().addToTail(data)
            isProfileSeedPending = false
            return InspirationLoadStatus.SUCCESS
        }

        // With no seed and no ids there is nothing to request.
        if (itemIds.isEmpty()) {
            isProfileSeedPending = false
            return InspirationLoadStatus.SKIP
        }

        val result = fetchService.getInspirationDetails(
            GetInspirationDetailRequest(
                inspirationIDList = itemIds,
                bizContentType = sceneName
            )
        )
        // A failed request still clears the pending flag below, so this method does not retry it.
        val loadStatus = when (result.isSuccess) {
            true -> InspirationLoadStatus.SUCCESS
            false -> InspirationLoadStatus.FAIL
        }
        result.getOrNull()?.let { response ->
            val inspirationsData = dataParser.parseInspirationDetail(pageInfo.tab, response)
            requireDataSource().addToTail(inspirationsData)
        }
        isProfileSeedPending = false
        return loadStatus
    }

    override suspend fun fetchNextPage(): InspirationLoadStatus {
        // Once a response reports no more pages, later calls return success without any request.
        if (!pageInfo.hasMore) {
            return InspirationLoadStatus.SUCCESS
        }
        var loadStatus: InspirationLoadStatus = InspirationLoadStatus.SKIP

        // 获取当前数据，找到一个有效的cursor
        val currentData = requireDataSource().inspirationsState.value
        val cursor = currentData.items.firstOrNull()?.originItem?.cursor
        var searchInspirationPoolId: String? = pageInfo.inspirationPoolId

        // The pool id comes from the latest page info and is sent as an empty string when null.
        val result = fetchService.searchInspiration(
            keyword = searchId,
            source = searchInspirationPoolId.orEmpty(),
            cursor = cursor.orEmpty(),
            pageSize = pageInfo.pageNumber
        )
        loadStatus = when (result.isSuccess) {
            true -> InspirationLoadStatus.SUCCESS
            false -> InspirationLoadStatus.FAIL
        }
        result.getOrNull()?.let { response ->
            // Drop items that are already shown
            val existingIds = requireDataSource().inspirationsState.value.items
                .map { it.inspirationId }.toSet()
            val inspirationsData = dataParser.parseFeedInspirations(pageInfo.tab, response)
            // Example: current ids {a, b} and response items a, c, d leave only c and d to append.
            val filteredItems = inspirationsData.items.filter { it.inspirationId !in existingIds }
            val deduplicatedData = inspirationsData.copy(items = filteredItems)
            requireDataSource().addToTail(deduplicatedData)
            // The cursor is reset to empty, and hasMore keeps its previous value when the response
            // omits it; the pool id is taken from the response, so a missing one becomes null for
            // the next call.
            pageInfo =  InspirationsPageInfo(
                prevCursor = pageInfo.prevCursor,
                cursor = "",
                hasMore = response.data?.hasMore ?: pageInfo.hasMore,
                hasPrevMore = pageInfo.hasPrevMore,
                inspirationPoolId = response.data?.inspirationPoolID,
                tab = pageInfo.tab,
                pageNumber = pageInfo.pageNumber
            )
        }
        return loadStatus
    }

    override fun initialize(
        inspirationLynxModel: InspirationLynxModel?,
        dataSource: InspirationDataSource
    ) {
        super.initialize(inspirationLynxModel, dataSource)
        searchId = inspirationLynxModel?.searchKeyword ?: ""
        searchSeed = inspirationLynxModel?.searchSeedKey
        // Without a model, paging uses tab 2 and 20 items per page; hasMore starts from
        // isPaginationEnabled, so fetchNextPage does nothing when pagination is off.
        pageInfo = InspirationsPageInfo(
            prevCursor = "",
            cursor = "",
            hasMore = isPaginationEnabled,
            hasPrevMore = false,
            inspirationPoolId = inspirationLynxModel?.inspirationPoolId,
            tab = inspirationLynxModel?.tabType ?: 2,
            pageNumber = inspirationLynxModel?.pageNum ?: 20
        )
    }
}
