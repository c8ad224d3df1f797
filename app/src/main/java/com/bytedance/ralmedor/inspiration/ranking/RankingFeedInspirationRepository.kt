/*
 * Feeds a TemplateRankingSession into the inspiration paging repository, writing its pages into
 * the data source set by initialize. The first page is loaded once, while isProfileSeedPending is
 * set. Later pages are appended without duplicate ids, or they replace the list when the session's
 * rankingVersion changed during the load. Backward paging is always skipped, and heat metrics come
 * straight from the session.
 */
package com.bytedance.ralmedor.inspiration.ranking

import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationsData
import com.bytedance.ralmedor.inspiration.entity.InspirationsPageInfo
import com.bytedance.ralmedor.inspiration.model.InspirationLoadStatus
import com.bytedance.ralmedor.inspiration.model.InspirationRepository
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationDataSource

class RankingFeedInspirationRepository(
    private val session: TemplateRankingSession,
) : InspirationRepository() {

    override suspend fun fetchInitialPage(): InspirationLoadStatus {
        // The flag is cleared only on success, so a failed first load can be retried and later
        // calls skip.
        if (!isProfileSeedPending) return InspirationLoadStatus.SKIP
        return session.loadFirst().fold(
            onSuccess = { page ->
                requireDataSource().addToTail(InspirationsData(page.items))
                pageInfo = pageInfo.copy(hasMore = page.hasMore)
                isProfileSeedPending = false
                InspirationLoadStatus.SUCCESS
            },
            onFailure = { InspirationLoadStatus.FAIL },
        )
    }

    override suspend fun fetchNextPage(): InspirationLoadStatus {
        // Captured before loading; a different version afterwards means the ranking was rebuilt,
        // so the page replaces the list instead of extending it.
        val version = session.rankingVersion
        return session.loadMore().fold(
            onSuccess = { page ->
                if (session.rankingVersion != version) {
                    requireDataSource().updateInspirations(InspirationsData(page.items))
                } else {
                    // Append only items that are not in the list yet.
                    val existingItems = requireDataSource().inspirationsState.value.items
                    // add returns false for ids already shown and for repeats inside the page; for
                    // example, with a and b already shown and a page of b, c, c, only c is
                    // appended.
                    val existingIds = existingItems.mapTo(mutableSetOf()) { it.inspirationId }
                    requireDataSource().addToTail(
                        InspirationsData(page.items.filter { existingIds.add(it.inspirationId) })
                    )
                }
                pageInfo = pageInfo.copy(hasMore = page.hasMore)
                InspirationLoadStatus.SUCCESS
            },
            onFailure = { InspirationLoadStatus.FAIL },
        )
    }

    override suspend fun fetchPrevPage(): InspirationLoadStatus = InspirationLoadStatus.SKIP

    override fun initialize(model: InspirationLynxModel?, dataSource: InspirationDataSource) {
        super.initialize(model, dataSource)
        // hasMore starts from the session, and hasPrevMore is false to match fetchPrevPage
        // skipping.
        pageInfo = InspirationsPageInfo(
            hasMore = session.hasMore,
            hasPrevMore = false,
            tab = 2,
            pageNumber = 20,
        )
    }

    override fun getMetricPresentation(inspirationId: String) = session.getHeatMetric(inspirationId)
}
