/*
 * Declares a serializable value type pairing a role string with a count, three cycle and time
 * settings, and a credit amount.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, only role is required and absent keys take their defaults; the snake_case keys
 * map to camelCase properties, and credit fills credits.
 */
@Serializable
data class SubscribeLimit(
    val role: String,
    val count: Long = -1,
    @SerialName("delivery_cycle") val deliveryCycle: Int = 1,
    @SerialName("delivery_time") val deliveryTime: Int = 1,
    @SerialName("valid_cycle") val validCycle: Int = 1,
    @SerialName("credit") val credits: Long = 0,
)
