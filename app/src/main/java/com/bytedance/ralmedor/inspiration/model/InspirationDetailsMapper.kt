/*
 * Flattens a detail Result into its inspiration list, returning an empty list when there is none.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem

object InspirationDetailsMapper :
    (Result<GetInspirationDetailResponse>) -> List<InspirationItem> {
    override fun invoke(result: Result<GetInspirationDetailResponse>): List<InspirationItem> {
        // A failed Result, null data or null inspirationList all give emptyList(), so an error
        // looks like no results.
        return result.getOrNull()
            ?.data
            ?.inspirationList
            ?: emptyList()
    }
}
