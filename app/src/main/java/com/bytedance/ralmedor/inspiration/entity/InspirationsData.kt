/*
 * One page of inspiration items, with an optional session id.
 */
package com.bytedance.ralmedor.inspiration.entity

data class InspirationsData(
    val items: List<InspirationDetailItem>,
    val sessionId: String? = null
)
