/*
 * Flattens a list feed Result into its inspiration list, returning an empty list when there is
 * none.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListFeedInspirationResponse

object ListFeedInspirationMapper :
    (Result<ListFeedInspirationResponse>) -> List<InspirationItem> {
    override fun invoke(result: Result<ListFeedInspirationResponse>): List<InspirationItem> {
        // For example, a successful response whose data is null maps to emptyList(), the same as a
        // failed call.
        return result.getOrNull()
            ?.data
            ?.inspirationList
            ?: emptyList()
    }
}
