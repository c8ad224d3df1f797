/*
 * Carries an inspiration id, optional cover URL and notification status; the payload parser leaves
 * dramaFallback at its null default.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.dreamina.report.business.reporter.ug.RecentDramaPublishShareGuidePayload

internal data class InspirationPublishShareGuidePayload(
    val inspirationId: String,
    val coverUrl: String?,
    val notificationStatus: InspirationPublishNotificationStatus,
    val dramaFallback: RecentDramaPublishShareGuidePayload? = null,
)
