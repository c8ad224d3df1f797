/*
 * Collects every inspiration from a hot tiered response into one list, tier by tier in order.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.inspiration.service.InspirationHotTieredResponseData
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.mimenix.core.net.Response

internal object HotTieredInspirationsMapper : (Result<Response<*>>) -> List<InspirationItem> {
    override fun invoke(result: Result<Response<*>>): List<InspirationItem> {
        // A failed Result or null data yields an empty list.
        val response = result.getOrNull()
        val hotTiered = response?.data as InspirationHotTieredResponseData?
        return hotTiered?.tieredData.orEmpty().flatMap { it.inspirations.orEmpty() }
    }
}
