/*
 * Reduces a related-remix response to its inspiration list.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListRelatedRemixResponse

object RelatedRemixMapper : (ListRelatedRemixResponse?) -> List<InspirationItem> {

    override fun invoke(response: ListRelatedRemixResponse?): List<InspirationItem> {
        val primaryList = response?.data?.inspirationList
        // Only the primary list is read, and a null response or missing list gives an empty list.
        return (primaryList ?: emptyList())
    }
}
