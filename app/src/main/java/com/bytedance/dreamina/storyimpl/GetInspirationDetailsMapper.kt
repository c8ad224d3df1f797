/*
 * Maps an inspiration-detail response to its item list, giving an empty list when the response,
 * its data or its list is null.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem

object GetInspirationDetailsMapper :
    (GetInspirationDetailResponse?) -> List<InspirationItem> {
    override fun invoke(response: GetInspirationDetailResponse?): List<InspirationItem> {
        return response?.data?.inspirationList ?: emptyList()
    }
}
