/*
 * Fetches one published inspiration's detail and stores its matching item as the published item.
 * The store and the finally cleanup act only while requestId and publishedId still match the view
 * model's current values.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetPublishedInspirationDetailRequest

internal suspend fun InspirationExplorePageViewModel.loadPublishedInspirationTask(
    publishedId: String,
    requestId: Int
) {
    try {
        InspirationDataFetchService.getPublishedInspirationDetail(
            GetPublishedInspirationDetailRequest(listOf(publishedId))
        ).onSuccess { publishedResponse ->
            // Results of a superseded request are ignored
            if (publishedRequestId == requestId && this.publishedId == publishedId) {
                dataParser.parse(publishedResponse).items
                    .firstOrNull { it.inspirationId == publishedId }
                    ?.let { item -> reduceState { state -> state.copy(publishedItem = item) } }
            }
        }
    } finally {
        // Runs whether the fetch succeeds, fails or throws, so the active flag clears and pinned
        // state syncs for the current request.
        if (publishedRequestId == requestId && this.publishedId == publishedId) {
            publishedActive = false
            syncPinnedSettled()
        }
    }
}
