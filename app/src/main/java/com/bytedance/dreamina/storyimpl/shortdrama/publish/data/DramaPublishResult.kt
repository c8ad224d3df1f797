/*
 * Bundles what a publish returns: the inspiration ids and the published items.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.data

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem

data class DramaPublishResult(
    val inspirationIds: List<String>,
    val publishedItems: List<InspirationItem>
)
