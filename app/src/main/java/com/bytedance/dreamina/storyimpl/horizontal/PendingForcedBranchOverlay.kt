/*
 * Immutable overlay request keyed by target, revision and request ID; starts unsettled.
 */
package com.bytedance.dreamina.storyimpl.horizontal

data class PendingForcedBranchOverlay(
    val targetInspirationId: String,
    val sequenceRevision: Long,
    val requestId: Long,
    val settled: Boolean = false
)
