package com.bytedance.dreamina.report.business.reporter.ug

/**
 * landingReady defaults to false; cover, page source and generate item id may be null.
 */
data class RecentDramaPublishShareGuidePayload(
    val inspirationId: String,
    val publishOperationId: String,
    val coverUrl: String?,
    val pageFrom: String?,
    val generateItemId: String?,
    val expiresAtMillis: Long,
    val landingReady: Boolean = false
) {
    companion object {
        /** The payload layout version that the frontier states carry. */
        const val SCHEMA_VERSION: Int = 1
    }
}
