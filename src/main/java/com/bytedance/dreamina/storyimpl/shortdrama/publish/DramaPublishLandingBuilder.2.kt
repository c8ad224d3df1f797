package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem

/**
 * Keeps only items whose inspiration ID is non-null and not empty or whitespace-only.
 */
fun filterValidInspirations(items: List<InspirationItem>): List<InspirationItem> {
    return items.filter { it.inspirationID?.isNotBlank() == true }
}
