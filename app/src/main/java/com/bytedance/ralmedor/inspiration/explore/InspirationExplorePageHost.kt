/*
 * Declares what an explore page can use from its host: a tracking context and per-tab tracking
 * data, banner click and show events, first-screen results, showing detail items, starting
 * creation, applying like changes and refreshing state. The interface holds no state, and each
 * implementation decides how every call is handled.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.report.InspirationExploreTabTrackingData
import com.bytedance.ralmedor.inspiration.report.InspirationExploreTrackingContext
import com.bytedance.ralmedor.inspiration.service.InspirationLikeSyncCoordinator

interface InspirationExplorePageHost {
    val trackingContext: InspirationExploreTrackingContext

    /** 获取指定 tab 的埋点数据。 */
    fun getTabTrackingData(tabId: Int): InspirationExploreTabTrackingData?

    fun onFeatureBannerClick(position: Int, item: InspirationFeatureBannerItem)

    fun onFeatureBannerShow(position: Int, item: InspirationFeatureBannerItem)

    fun onFirstScreenResult(tabId: Int, result: InspirationExploreFirstScreenResult)

    fun showDetailItems(tabId: Int, items: List<InspirationDetailItem>)

    /**
     * The skill id and tag default to null, so callers with no chosen skill may leave them out;
     * OpenSkillDetailCallback passes both.
     */
    fun requestCreation(
        item: InspirationDetailItem,
        tabId: Int,
        pageToken: String,
        model: InspirationLynxModel,
        selectedSkillId: String? = null,
        selectedSkillTag: String? = null,
    )

    fun applyLikeChange(change: InspirationLikeSyncCoordinator.LikeChange)

    fun refreshState()
}
