/*
 * Loads a "liked inspirations" feed into a shared data source and pages it in both directions. The
 * first load uses, in order, locally held items, a profile seed, or a detail request for
 * `itemIds`. After that, earlier and later pages come from `getMyLikeInspirations` with direction
 * 1 or 0, using the cursors in `pageInfo`. Each page is filtered against the ids already shown
 * before it is added to the head or tail. The initial load depends on `isProfileSeedPending` still
 * being set, and the paging calls read and replace `pageInfo`.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationsData
import com.bytedance.ralmedor.inspiration.entity.InspirationsPageInfo
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetMyLikeInspirationsRequest

/**
 * 灵感仓库实现类（我喜欢专用）
 * 重写分页加载方法，调用 getMyLikeInspirations 接口
 */
class InspirationLikeRepository(private var pendingItems: List<InspirationDetailItem>? = null) : InspirationRepository() {

    /**
     * 加载初始列表（仅一次，若有暂存的 items 则直接加载）
     */
    override suspend fun fetchInitialPage(): InspirationLoadStatus {
        // Once the seed flag is cleared, every later call returns SKIP, so the initial page is
        // loaded at most once for each time the flag is set.
        if (!isProfileSeedPending || itemIds.isEmpty()) {
            return InspirationLoadStatus.SKIP
        }
        // 如果有暂存的items数据，直接作为初始数据加入（只使用一次）
        val localItems = pendingItems
        if (localItems != null) {
            // The held list is cleared before it is added, so it can feed only one initial load.
            pendingItems = null
            val initialData = InspirationsData(
                items = localItems
            )
            requireDataSource().addToTail(initialData)
            isProfileSeedPending = false
            return InspirationLoadStatus.SUCCESS
        }
        
        // A non-null status from `consumeProfileSeed` ends the load here, and the detail request
        // is never sent.
        val seedStatus = consumeProfileSeed()
        if (seedStatus != null) {
            return seedStatus
        }
        val response = fetchService.getInspirationDetails(
            GetInspirationDetailRequest(
                inspirationIDList = itemIds,
                bizContentType = sceneName
            )
        )
        val status = if (response.isSuccess) {
            InspirationLoadStatus.SUCCESS
        } else {
            InspirationLoadStatus.FAIL
        }
        // A failed result still gives FAIL above, but nothing is appended because `getOrNull`
        // returns null.
        response.getOrNull()?.let { body ->
            val initialData = dataParser.parseInspirationDetail(pageInfo.tab, body)
            requireDataSource().addToTail(initialData)
        }
        // The flag is cleared even after a failure, so this method will not retry a failed detail
        // request; it returns SKIP instead.
        isProfileSeedPending = false
        return status
    }

    /**
     * 重写加载上一页，交由 loadPrevLikePageImpl 处理
     */
    override suspend fun fetchPrevPage(): InspirationLoadStatus {
        return loadPrevLikePageImpl()
    }

    /**
     * 加载上一页，调用 getMyLikeInspirations(direction=1)
     */
    suspend fun loadPrevLikePageImpl(): InspirationLoadStatus {
        // With no earlier pages known, no request is made.
        if (!pageInfo.hasPrevMore) {
            return InspirationLoadStatus.SKIP
        }
        
        val body = fetchService.getMyLikeInspirations(
            GetMyLikeInspirationsRequest(
                num = pageInfo.pageNumber,
                cursor = pageInfo.prevCursor,
                direction = 1
            )
        )
        val status = if (body.isSuccess) {
            InspirationLoadStatus.SUCCESS
        } else {
            InspirationLoadStatus.FAIL
        }
        
        val response = body.getOrNull()
        if (response != null) {
            // 先收集现有 items 的 inspirationId，用于去重
            val existingIds = requireDataSource().inspirationsState.value.items.map { item ->
                item.inspirationId
            }.toSet()
            
            // 解析每页接口返回的数据
            val data = dataParser.parseMyLikeInspirations(pageInfo.tab, response)
            
            // 过滤掉重复的 item（根据 inspirationId 判断）
            val filteredItems = data.items.filter { item ->
                item.inspirationId !in existingIds
            }
            
            // 基于过滤后的数据创建新的 data
            val filteredData = data.copy(items = filteredItems)
            
            requireDataSource().addToHead(filteredData)
        }

        // 更新 pageInfo：只更新 prevCursor 和 hasPrevMore（请求失败时为 null / false），其余保持不变
        pageInfo = InspirationsPageInfo(
            prevCursor = response?.data?.cursor,
            cursor = pageInfo.cursor,
            hasMore = pageInfo.hasMore,
            hasPrevMore = response?.data?.hasMore ?: false,
            inspirationPoolId = pageInfo.inspirationPoolId,
            tab = pageInfo.tab,
            pageNumber = pageInfo.pageNumber
        )
        return status
    }

    /**
     * 重写加载下一页，交由 loadMyLikeNextPageImpl 处理
     */
    override suspend fun fetchNextPage(): InspirationLoadStatus {
        return loadMyLikeNextPageImpl()
    }

    /**
     * 加载下一页，调用 getMyLikeInspirations(direction=0)
     */
    suspend fun loadMyLikeNextPageImpl(): InspirationLoadStatus {
        // Paging forward stops once the server reports no more pages.
        if (!pageInfo.hasMore) {
            return InspirationLoadStatus.SKIP
        }
        val body = fetchService.getMyLikeInspirations(
            GetMyLikeInspirationsRequest(
                num = pageInfo.pageNumber,
                cursor = pageInfo.cursor,
                direction = 0
            )
        )
        val status = if (body.isSuccess) {
            InspirationLoadStatus.SUCCESS
        } else {
            InspirationLoadStatus.FAIL
        }
        
        // `pageInfo` is replaced only when a body arrives. After a failure the old cursor is kept,
        // so the next call asks for the same page again.
        body.getOrNull()?.let { response ->
            // 先收集现有 items 的 inspirationId，用于去重
            val existingIds = requireDataSource().inspirationsState.value.items.map { item ->
                item.inspirationId
            }.toSet()
            
            // 解析每页接口返回的数据
            val data = dataParser.parseMyLikeInspirations(pageInfo.tab, response)
            
            // 过滤掉重复的 item（根据 inspirationId 判断）
            val filteredItems = data.items.filter { item ->
                item.inspirationId !in existingIds
            }
            
            // 基于过滤后的数据创建新的 data
            val filteredData = InspirationsData(items = filteredItems)
            
            requireDataSource().addToTail(filteredData)
            // 更新 pageInfo：更新 cursor 和 hasMore，清空 inspirationPoolId，prevCursor 保持不变
            pageInfo = InspirationsPageInfo(
                prevCursor = pageInfo.prevCursor,
                cursor = response.data?.cursor,
                hasMore = response.data?.hasMore ?: pageInfo.hasMore,
                hasPrevMore = pageInfo.hasPrevMore,
                inspirationPoolId = "",
                tab = pageInfo.tab,
                pageNumber = pageInfo.pageNumber
            )
        }
        // The status reflects only whether the request succeeded. A page whose items were all
        // duplicates still counts as SUCCESS.
        return status
    }
}
