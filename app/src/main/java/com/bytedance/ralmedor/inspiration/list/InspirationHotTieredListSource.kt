/*
 * Pages through hot tiered inspiration groups, keeping the cursor and pool id between calls so
 * each load continues from the last successful response. loadFirst and refresh clear that paging
 * state before requesting, and loadMore reuses it. request fetches six entries and parses each
 * group's items. It then splits them into one banner and a list, and drops groups left with no
 * title or no items. Failures pass through unchanged and leave the paging state as it was.
 */
package com.bytedance.ralmedor.inspiration.list

import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.inspiration.model.InspirationDataParser
import com.bytedance.ralmedor.inspiration.service.InspirationHotTieredResponseGroup

internal class InspirationHotTieredListSource {

    /**
     * Paging token from the last successful response; null asks the service for the first page.
     */
    private var cursor: String? = null

    /**
     * Sent back as videoPoolId so later pages come from the same pool; reset together with cursor.
     */
    private var inspirationPoolId: String? = null

    private var sourceType: Int = 3

    private var dataFetchService: InspirationDataFetchService = InspirationDataFetchService
    private var dataParser: InspirationDataParser = InspirationDataParser()

    /**
     * Must run before a first or refreshed load, or the request would continue the old sequence.
     */
    private fun resetPagingState() {
        cursor = null
        inspirationPoolId = null
    }

    suspend fun loadFirst(): Result<InspirationHotTieredPage> {
        resetPagingState()
        return request()
    }

    suspend fun refresh(): Result<InspirationHotTieredPage> {
        resetPagingState()
        return request()
    }

    suspend fun loadMore(): Result<InspirationHotTieredPage> {
        return request()
    }

    suspend fun loadFirstPage(): Result<InspirationHotTieredPage> = loadFirst()

    suspend fun refreshPage(): Result<InspirationHotTieredPage> = refresh()

    suspend fun loadMorePage(): Result<InspirationHotTieredPage> = loadMore()

    /**
     * All load methods share this. Only the success path writes cursor and pool id, and a response
     * without data sets both to null, so a later loadMore starts again from the first page.
     */
    suspend fun request(): Result<InspirationHotTieredPage> {
        return dataFetchService.getHotTieredInspirations(
            sourceType = sourceType,
            pageSize = 6,
            cursor = cursor,
            videoPoolId = inspirationPoolId
        ).fold(
            onSuccess = { response ->
                cursor = response.data?.cursor
                inspirationPoolId = response.data?.inspirationPoolId
                val groups = response.data
                    ?.tieredData
                    ?.orEmpty()
                    .orEmpty()
                    .mapNotNull { group: InspirationHotTieredResponseGroup ->
                        val outputs = group.inspirations.orEmpty()
                            .mapNotNull { item ->
                                dataParser.parseInspirationItem(
                                    tabId = 3,
                                    item = item,
                                    logId = response.logId
                                )
                            }
                        // Banner and list look items up here, so they keep the server's order and
                        // skip items the parser rejected; with duplicate ids the last one wins.
                        val outputMap = outputs.associateBy { it.inspirationId }
                        // The first feature-enabled item becomes the group's banner
                        val bannerOutput = group.inspirations
                            ?.firstOrNull { it.isFeatureEnabled == true }
                            ?.inspirationID
                            ?.let { outputMap[it] }
                        // Example: A featured, then B and C, where B fails to parse, gives banner
                        // A and items [C].
                        val listOutputs = group.inspirations
                            ?.filter { it.isFeatureEnabled != true }
                            .orEmpty()
                            .mapNotNull { outputMap[it.inspirationID] }
                        val title = group.title.orEmpty()
                        // A group is kept only with a non-empty title and at least a banner or one
                        // list item.
                        title.takeIf { it.isNotEmpty() && (listOutputs.isNotEmpty() || bannerOutput != null) }?.let { keyword ->
                            InspirationHotTieredGroup(
                                title = keyword,
                                items = listOutputs,
                                creationItem = bannerOutput
                            )
                        }
                    }
                Result.success(
                    InspirationHotTieredPage(
                        groups = groups,
                        hasMore = response.data?.hasMore == true,
                        sessionId = InspirationRecommendListSource.parseInspirationPoolId(response.data?.inspirationPoolId),
                        requestId = response.logId
                    )
                )
            },
            onFailure = { throwable ->
                Result.failure(throwable)
            }
        )
    }

    private companion object
}
