/*
 * Looks up the latest status of a published inspiration and hands it to routePublishedSelection
 * with the selected item.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetPublishedInspirationDetailRequest

internal suspend fun InspirationExplorePageViewModel.selectPublishedInspirationTask(
    item: InspirationDetailItem
) {
    InspirationDataFetchService
        .getPublishedInspirationDetail(
            GetPublishedInspirationDetailRequest(listOf(item.inspirationId))
        ).onSuccess { response ->
            val latest = dataParser.parse(response).items.firstOrNull()
            routePublishedSelection(item, latest?.originItem?.status)
        }.onFailure {
            // Failure also routes, with a null status.
            routePublishedSelection(item, null)
        }
}
