/*
 * Pairs a title and its list of inspiration items with an optional separate creation item.
 */
package com.bytedance.ralmedor.inspiration.list

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem

data class InspirationHotTieredGroup(
    val title: String,
    val items: List<InspirationDetailItem>,
    val creationItem: InspirationDetailItem?
)
