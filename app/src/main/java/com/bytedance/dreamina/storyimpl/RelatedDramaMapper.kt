/*
 * Flattens a related-drama response into a single list of inspiration items.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListRelatedDramaResponse

object RelatedDramaMapper : (ListRelatedDramaResponse?) -> List<InspirationItem> {

    override fun invoke(response: ListRelatedDramaResponse?): List<InspirationItem> {
        val primaryList = response?.data?.inspirationList
        val relatedList = response?.data?.forkInspirationList
        // Primary items come first, then fork items, so a response with 2 and 3 gives 5 items. A
        // null response or missing lists give an empty list.
        return (primaryList ?: emptyList()) + (relatedList ?: emptyList())
    }
}
