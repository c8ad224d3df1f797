/*
 * Holds a discount intensity number and a list of subscription scene strings, mapped to snake_case
 * keys for kotlinx.serialization.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a key is absent on decode, the defaults give zero intensity and an empty scene list.
 */
@Serializable
data class ExchangeDiscountIntensity(
    @SerialName("discount_intensity")
    val discountIntensity: Long = 0,
    @SerialName("subscription_scene")
    val subscriptionScene: List<String> = emptyList()
)
