/*
 * Holds the inputs for one share-guide display. showPublishGuide builds it from a stored payload
 * and an optional drama payload, and the defaults fit an ordinary publish with no drama data.
 */
package com.ralmedor.host.lynx.method

data class InspirationPublishShareGuideRequest(
    val inspirationId: String,
    val coverPath: String?,
    val dismissTimeMs: Long,
    val saveSucceeded: Boolean? = null,
    val displayStyle: InspirationPublishShareGuideDisplayStyle = InspirationPublishShareGuideDisplayStyle.LEGACY,
    val experimentGroup: String = "control",
    val trackingGuideScene: String = "inspiration_publish_success",
    val pageFrom: String? = null,
    val contentType: String? = null,
    val generateItemId: String? = null,
    val publishOperationId: String? = null,
    val shareScene: String = "publish_success",
)
