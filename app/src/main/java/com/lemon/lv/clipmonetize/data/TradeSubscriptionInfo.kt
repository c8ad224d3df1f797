/*
 * Carries one subscription status string, decoded from JSON with kotlinx.serialization.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TradeSubscriptionInfo(
    @SerialName("subscription_status")
    val subscriptionStatus: String? = null
)
