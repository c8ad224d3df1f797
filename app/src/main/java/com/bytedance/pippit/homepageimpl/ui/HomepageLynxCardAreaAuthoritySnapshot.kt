/*
 * Bundles a card-area data context with the cards and optional ranking carousel built from it, so
 * incoming events can be tested against it.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageimpl.data.HomepageRankingCarousel
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaDataContext
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaEvent
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard

internal data class HomepageLynxCardAreaAuthoritySnapshot(
    val dataContext: HomepageLynxCardAreaDataContext,
    val cards: List<HomepageP1GCard>,
    val rankingCarousel: HomepageRankingCarousel?,
) {
    fun matchesEvent(event: HomepageLynxCardAreaEvent): Boolean {
        // Both area id and data revision must match, so an event from an older revision of the
        // same area is rejected.
        return event.areaId == dataContext.areaId && event.dataRevision == dataContext.dataRevision
    }
}
