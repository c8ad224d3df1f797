/*
 * Describes a paywall for kotlinx.serialization: its type, style data and an optional product map.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A JSON object without product_info still decodes, because the default leaves productInfo null.
 */
@Serializable
data class PaywallData(
    @SerialName("paywall_type")
    val paywallType: String,

    @SerialName("style_info")
    val styleInfo : PaywallBasicData,

    @SerialName("product_info")
    val productInfo: Map<String, String>? =null
)
