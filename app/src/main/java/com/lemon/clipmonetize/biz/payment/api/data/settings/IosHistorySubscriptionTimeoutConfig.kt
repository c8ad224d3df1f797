/*
 * Holds the iOS history-subscription query timeout read from the timeout_ms key;
 * effectiveTimeoutMs swaps zero or negative values for 3000, so -1 becomes 3000.
 */
package com.lemon.clipmonetize.biz.payment.api.data.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * iOS 历史订阅查询的超时配置。
 * [timeoutMs] 为非正值时使用默认的 3000ms。
 */
@Serializable
data class IosHistorySubscriptionTimeoutConfig(
    @SerialName("timeout_ms")
    val timeoutMs: Long = 3000L
) {
    fun effectiveTimeoutMs(): Long = if (timeoutMs > 0) timeoutMs else 3000L
}
