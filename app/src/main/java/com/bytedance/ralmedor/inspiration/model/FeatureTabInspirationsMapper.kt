/*
 * Flattens a feature tab response into the inspirations its tabs point to, keeping tab order.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationFeatureTabResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem

internal object FeatureTabInspirationsMapper : (Result<GetInspirationFeatureTabResponse>) -> List<InspirationItem> {
    override fun invoke(result: Result<GetInspirationFeatureTabResponse>): List<InspirationItem> {
        // A failed Result gives null here, so failures map to an empty list instead of throwing.
        val response = result.getOrNull()
        // Tabs with no target or no inspiration are dropped.
        return response?.data?.featureTabs.orEmpty().mapNotNull { it.target?.inspiration }
    }
}
