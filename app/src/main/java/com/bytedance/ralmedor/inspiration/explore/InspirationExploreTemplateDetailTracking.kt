/*
 * Builds tracking parameters for an explore detail item and wraps them in a skill detail Intent.
 * The nullable page host supplies tab tracking data and the tracking context. Each missing value
 * falls back to a default: the tab data is built from the tab index, and the context uses default
 * values. The contract then turns these into the parameter map.
 */
package com.bytedance.ralmedor.inspiration.explore

import android.content.Context
import android.content.Intent
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.report.InspirationExploreTabTrackingData
import com.bytedance.ralmedor.inspiration.report.InspirationExploreTrackingContext
import com.bytedance.ralmedor.inspiration.report.InspirationExploreTrackingContract
import com.bytedance.ralmedor.skilldetail.SkillDetailActivity

// 1-based position of the item in the list; falls back to 1 when it is not found
fun List<InspirationDetailItem>.findItemPosition(
    item: InspirationDetailItem
): Int {
    // Matches by inspirationId, so [a, b, c] gives 2 for b; an index of -1 turns into null, and
    // the fallback of 1 is used.
    return indexOfFirst { it.inspirationId == item.inspirationId }.takeIf { it >= 0 }?.plus(1)
        ?: 1
}

fun InspirationExplorePageHost?.buildTrackingParams(
    item: InspirationDetailItem,
    tabIndex: Int,
    position: Int,
    extraParams: Map<String, Any?> = emptyMap()
): Map<String, Any?> {
    // A host with no data for this tab still supplies its own tracking context.
    val tabTrackingData = this?.getTabTrackingData(tabIndex)
        ?: InspirationExploreTabTrackingData(tabIndex)
    val trackingContext = this?.trackingContext
        ?: InspirationExploreTrackingContext()
    return InspirationExploreTrackingContract.buildDetailParams(
        item = item,
        tab = tabTrackingData,
        context = trackingContext,
        position = position,
        extraParams = extraParams
    )
}

fun InspirationExplorePageHost?.buildSkillDetailIntent(
    context: Context,
    item: InspirationDetailItem,
    tabIndex: Int,
    position: Int,
    skillId: String,
    source: String
): Intent {
    // The skill id goes to the intent and also into the tracking map as skill_id.
    return SkillDetailActivity.createIntent(
        context = context,
        skillId = skillId,
        source = source,
        trackingParams = buildTrackingParams(
            item = item,
            tabIndex = tabIndex,
            position = position,
            extraParams = mapOf("skill_id" to skillId)
        )
    )
}
