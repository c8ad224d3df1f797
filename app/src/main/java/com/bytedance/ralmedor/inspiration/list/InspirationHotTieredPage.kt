package com.bytedance.ralmedor.inspiration.list

/**
 * Result of one load: shown groups, whether more pages exist, and ids.
 */
internal data class InspirationHotTieredPage(
    val groups: List<InspirationHotTieredGroup>,
    val hasMore: Boolean,
    val sessionId: String?,
    val requestId: String?
)
