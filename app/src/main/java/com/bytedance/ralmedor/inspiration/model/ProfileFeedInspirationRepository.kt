/*
 * Loads the inspiration feed opened from a profile page. initialize takes the profile feed context
 * from the model and sets the starting page info from the model's cursor, tab and page number.
 * fetchInitialPage fetches details once for the seeded item ids, using the liked or published
 * endpoint, and restores their request order. fetchNextPage then pages forward by cursor, drops
 * items already shown and updates the cursor and hasMore. initialize must run before either fetch,
 * because both read the lateinit context.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.inspiration.InspirationDetailPrefetchPolicy
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationsData
import com.bytedance.ralmedor.inspiration.entity.InspirationsPageInfo
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationDataSource
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetPublishedInspirationDetailRequest
import com.bytedance.pippit.profileapi.content.ProfileInspirationFeedContext
import com.bytedance.pippit.profileapi.content.ProfileInspirationPageApi
import com.bytedance.pippit.profileapi.content.ProfileInspirationPageRequest
import com.bytedance.pippit.profileapi.content.ProfileInspirationPageSource

/**
 * 个人主页触发的灵感浏览仓库。
 *
 * 其业务定义只属于 Profile，统一承接首批种子和后续翻页拉取。
 */
class ProfileFeedInspirationRepository : InspirationRepository() {

    /**
     * Assigned only in initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var profileContext: ProfileInspirationFeedContext

    override fun initialize(model: InspirationLynxModel?, dataSource: InspirationDataSource) {
        // A null model, or a model without profileFeedContext, fails fast with
        // IllegalArgumentException before any state is set up.
        requireNotNull(model)
        super.initialize(model, dataSource)
        val feedContext = requireNotNull(model.profileFeedContext)
        profileContext = feedContext
        // hasMore starts from isPaginationEnabled, not from any server flag, so forward paging
        // also needs a non-blank model.cursor.
        setPageInfo(
            InspirationsPageInfo(
                null,
                cursor = model.cursor,
                hasMore = isPaginationEnabled,
                false,
                null,
                tab = model.tabType,
                pageNumber = model.pageNum
            )
        )
    }

    override suspend fun fetchInitialPage(): InspirationLoadStatus {
        if (!isProfileSeedPending || itemIds.isEmpty()) return InspirationLoadStatus.SKIP
        // A non-null status here ends the load; only null falls through to a network request.
        val consumedStatus = consumeProfileSeed()
        if (consumedStatus != null) return consumedStatus

        val fetchResult = when (profileContext.source) {
            ProfileInspirationPageSource.LIKED -> fetchService.getInspirationDetails(
                GetInspirationDetailRequest(
                    inspirationIDList = itemIds,
                    bizContentType = sceneName
                )
            ).map { response ->
                dataParser.parseInspirationDetail(
                    tabId = pageInfo.tab,
                    response = response
                )
            }

            ProfileInspirationPageSource.PUBLISHED -> fetchService.getPublishedInspirationDetail(
                GetPublishedInspirationDetailRequest(itemIds)
            ).map { response ->
                dataParser.parsePublishedInspirationDetail(
                    response = response
                )
            }
        }
        // Cleared before the result is checked, so a failed request is not repeated by later
        // calls.
        isProfileSeedPending = false
        val parsedData = fetchResult.getOrElse { return InspirationLoadStatus.FAIL }
        // Maps each id to its position; if an id repeats, associate keeps its last index. Example:
        // ids [a, b, c] and response [c, x, a] are sorted to [a, c, x], and the stable sort keeps
        // unknown ids in response order.
        val orderMap = itemIds.withIndex().associate { (index, id) -> id to index }

        // 按请求时的 id 顺序重排结果，不在请求列表里的排在最后。
        val orderedData = parsedData.copy(
            items = parsedData.items.sortedBy { orderMap[it.inspirationId] ?: Int.MAX_VALUE }
        )

        requireDataSource().addToTail(orderedData)
        return InspirationLoadStatus.SUCCESS
    }

    override suspend fun fetchNextPage(): InspirationLoadStatus {
        if (!pageInfo.hasMore) return InspirationLoadStatus.SKIP

        val requestedCursor = pageInfo.cursor?.trim().orEmpty()
        if (requestedCursor.isEmpty()) return InspirationLoadStatus.SKIP

        // Resolved on every call; a null result fails the page without changing page info.
        val pageApi = Broker.b.a().a(ProfileInspirationPageApi::class.java).e()
            ?: return InspirationLoadStatus.FAIL

        // Any exception from fetchPage becomes FAIL and leaves the cursor unchanged, so the next
        // call retries the same cursor with a page size of 20.
        val response = runCatching {
            pageApi.fetchPage(
                request = ProfileInspirationPageRequest(
                    targetSecUid = profileContext.targetSecUid,
                    source = profileContext.source,
                    cursor = requestedCursor,
                    count = 20,
                    scene = profileContext.scene,
                )
            )
        }.getOrElse { return InspirationLoadStatus.FAIL }

        // A blank cursor becomes null, so the check above skips every later page.
        val responseCursor = response.nextCursor?.trim()?.takeIf { it.isNotEmpty() }
        val existingIds = requireDataSource().inspirationsState.value.items.mapTo(mutableSetOf()) { it.inspirationId }
        val parsedData = dataParser.parseInspirationItems(
            tabId = pageInfo.tab,
            items = response.items,
            logId = response.requestId
        )
        // add returns false for an id that is already present, so repeats inside the same response
        // are dropped too and the first one is kept.
        val dedupedItems = parsedData.items.filter { existingIds.add(it.inspirationId) } // 只追加当前列表里还没出现过的内容。

        // Called even when every item was a duplicate.
        requireDataSource().addToTail(parsedData.copy(items = dedupedItems))
        // The policy gets the server flag, the new cursor, the cursor just used and the count of
        // new items after dedup.
        val hasMore = InspirationDetailPrefetchPolicy.canPrefetchWithCursor(
            hasMore = response.hasMore,
            nextCursor = responseCursor,
            requestedCursor = requestedCursor,
            loadedItemCount = dedupedItems.size,
        )
        // Only the cursor and hasMore change; tab and pageNumber are carried over without being
        // advanced.
        setPageInfo(
            InspirationsPageInfo(
                null,
                cursor = responseCursor,
                hasMore = hasMore,
                false,
                null,
                tab = pageInfo.tab,
                pageNumber = pageInfo.pageNumber
            )
        )
        return InspirationLoadStatus.SUCCESS
    }

    /**
     * This feed has no backward paging.
     */
    override suspend fun fetchPrevPage(): InspirationLoadStatus = InspirationLoadStatus.SKIP
}
