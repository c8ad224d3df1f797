/*
 * Immutable value holding optional session and request ids with an item count.
 */
package com.bytedance.ralmedor.inspiration.explore

data class InspirationExplorePagingGeneration(
    val sessionId: String?,
    val requestId: String?,
    val itemCount: Int,
)
