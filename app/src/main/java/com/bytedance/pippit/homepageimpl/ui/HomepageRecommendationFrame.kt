/*
 * Data class holding one recommendation snapshot: its cards, the payload and raw content strings,
 * a card-area data context, a revision number, retained action ids and an optional ranking
 * carousel.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageimpl.data.HomepageRankingCarousel
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaDataContext
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard

internal data class HomepageRecommendationFrame(
    val cards: List<HomepageP1GCard>,
    val payload: String,
    val context: HomepageLynxCardAreaDataContext,
    val revision: Long,
    val rawContent: String,
    val retainedActionIds: Set<String>,
    val rankingCarousel: HomepageRankingCarousel?,
)
