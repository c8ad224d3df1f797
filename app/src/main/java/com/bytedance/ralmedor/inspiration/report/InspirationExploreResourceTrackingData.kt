/*
 * Holds a resource's type, content and rank; the four optional values default to null.
 */
package com.bytedance.ralmedor.inspiration.report

data class InspirationExploreResourceTrackingData(
    val type: String,
    val content: String,
    val rank: Int,
    val templateId: String? = null,
    val schema: String? = null,
    val inspirationTab: String? = null,
    val webviewUrl: String? = null
)
