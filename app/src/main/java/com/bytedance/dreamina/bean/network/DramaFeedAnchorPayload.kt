/*
 * Holds one anchor's optional string fields, each matching an anchor_* key or schema or icon.
 */
package com.bytedance.dreamina.bean.network

data class DramaFeedAnchorPayload(
    val anchorType: String? = null,
    val anchorId: String? = null,
    val anchorTitle: String? = null,
    val anchorSubtitle: String? = null,
    val schema: String? = null,
    val icon: String? = null
)
