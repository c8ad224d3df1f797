/*
 * Maps a drama-feed list response to its inspiration items, giving an empty list when the
 * response, its data or its list is null.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListFeedDramaResponse

object ListFeedDramaMapper : (ListFeedDramaResponse?) -> List<InspirationItem> {
    override fun invoke(response: ListFeedDramaResponse?): List<InspirationItem> {
        return response?.data?.inspirationList ?: emptyList()
    }
}
