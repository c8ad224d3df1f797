package com.ralmedor.host.lynx.method

import com.bytedance.pippit.homepageapi.model.HomepageInteractionNotificationRequest

/**
 * 待处理的互动通知请求，附带按 elapsedRealtime 计的绝对过期时间。
 */
internal data class PendingLegacyInteractionNotification(
    val request: HomepageInteractionNotificationRequest,
    val expiresAtElapsedRealtimeMs: Long,
)
