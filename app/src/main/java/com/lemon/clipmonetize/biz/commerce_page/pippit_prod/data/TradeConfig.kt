/*
 * Carries two purchase-related flags decoded from JSON with kotlinx.serialization.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case JSON keys map to these fields, and a key missing from the input leaves its flag
 * false.
 */
@Serializable
data class TradeConfig(
    @SerialName("limit_vip_purchase_credits")
    val limitPurchaseCredits: Boolean = false,
    @SerialName("tourist_subscribe_enable")
    val touristSubscribe: Boolean = false
)
