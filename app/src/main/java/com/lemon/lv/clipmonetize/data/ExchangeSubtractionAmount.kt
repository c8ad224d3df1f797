/*
 * Holds a subtraction amount, its threshold upper limit and subscription scene names, read from
 * snake_case keys by kotlinx.serialization.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any absent key decodes to zero or an empty list instead of failing.
 */
@Serializable
data class ExchangeSubtractionAmount(
    @SerialName("threshold_upper_limit")
    val thresholdUpperLimit: Long = 0L,
    @SerialName("subtraction_amount")
    val subtractionAmount: Long = 0L,
    @SerialName("subscription_scene")
    val subscriptionScene: List<String> = emptyList()
)
