/*
 * Builds the inspiration-feed repository for a model and data source. Checks run in a fixed
 * priority order: ranking session key, profile feed context, search origin, tab type 1, host flag,
 * and finally the UGC default. Prefetched detail items are audited first, and only the like and
 * UGC repositories receive them. The data source is then flagged ready, and the repository is
 * initialized before it is returned.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationMethodFrom
import com.bytedance.ralmedor.inspiration.ranking.RankingFeedInspirationRepository
import com.bytedance.ralmedor.inspiration.ranking.TemplateRankingSession
import com.bytedance.ralmedor.inspiration.ranking.TemplateRankingSessionHandoff
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationDataSource

/**
 * 负责根据 [InspirationLynxModel] 和 [InspirationDataSource] 创建对应的 [IInspirationRepository] 实现类
 */
object InspirationRepositoryFactory {

    /**
     * 仅原生入口复用预取的详情条目：需覆盖全部 itemIds、包含初始灵感且每条内容都可展示，否则返回 null
     */
    private fun selectValidDetailItems(
        inspirationModel: InspirationLynxModel?,
        prefetchedItems: List<InspirationDetailItem>?,
    ): List<InspirationDetailItem>? {
        // Prefetched items are reused only for a non-host native entry that has no profile feed
        // context and a non-empty prefetch list.
        if (
            inspirationModel == null ||
            inspirationModel.from != InspirationMethodFrom.NATIVE ||
            inspirationModel.isHost ||
            inspirationModel.profileFeedContext != null ||
            prefetchedItems.isNullOrEmpty()
        ) {
            return null
        }
        val prefetchedById = prefetchedItems.associateBy { it.inspirationId }
        val orderedItems =
            inspirationModel.itemIds.map { itemId -> prefetchedById[itemId] ?: return null }
        val poolItems =
            orderedItems.filter(InspirationDetailPagerPolicy::shouldShowInPager)
        if (
            poolItems.none { it.inspirationId == inspirationModel.initInspirationId }
        ) {
            return null
        }
        val hasPlayableContent = poolItems.all { item ->
            val contentInfo = item.originItem?.contentInfo ?: return@all false
            if (contentInfo.contentURL.isNullOrBlank()) {
                return@all false
            }
            // Content type 1 needs a video URL and type 2 an image URL; any other type fails. For
            // example, one type-2 item with a blank imageUrl rejects every item.
            when (contentInfo.contentType) {
                1 -> !item.videoItem?.videoUrl.isNullOrBlank()
                2 -> !item.imageItem?.imageUrl.isNullOrBlank()
                else -> false
            }
        }
        return poolItems.takeIf { hasPlayableContent }
    }

    /**
     * 创建灵感流数据仓库对象
     *
     * @param inspirationModel 灵感模型，承载灵感流页面所需的相关参数
     * @param dataSource 灵感流数据源
     * @param prefetchedItems 预取的详情条目
     *
     * @return 数据仓库对象，用于处理特定 tab 类型和来源的灵感数据获取和管理
     */
    fun createRepository(
        inspirationModel: InspirationLynxModel?,
        dataSource: InspirationDataSource,
        prefetchedItems: List<InspirationDetailItem>? = null,
    ): IInspirationRepository {
        val auditedPrefetchedItems = selectValidDetailItems(inspirationModel, prefetchedItems)
        val rankingSessionKey = inspirationModel?.rankingSessionKey
        // Branch order decides ties: a ranking key wins even when a profile context is present. A
        // session not found in the handoff falls back to a new TemplateRankingSession.
        val repositoryImpl = when {
            // 榜单详情
            rankingSessionKey != null -> RankingFeedInspirationRepository(
                TemplateRankingSessionHandoff.instance.takeSession(rankingSessionKey) ?: TemplateRankingSession()
            )
            // 个人、他人灵感
            inspirationModel?.profileFeedContext != null -> ProfileFeedInspirationRepository()
            // 搜索灵感
            inspirationModel?.from == InspirationMethodFrom.SEARCH -> SearchFeedInspirationRepository()
            // 灵感收藏
            inspirationModel?.tabType == 1 -> InspirationLikeRepository(
                auditedPrefetchedItems,
            )
            // 主播灵感
            inspirationModel?.isHost == true -> HostFeedInspirationRepository()
            else -> UGCFeedInspirationRepository(auditedPrefetchedItems)
        }

        // Only the exact entry source "homepage_recommendation" sets ready to true; null or any
        // other value sets false.
        dataSource.setReady(
            inspirationModel?.detailEntrySource == "homepage_recommendation"
        )

        // initialize runs after setReady, so the repository sees the data source's final ready
        // state.
        return repositoryImpl.apply {
            initialize(inspirationModel, dataSource)
        }
    }
}
