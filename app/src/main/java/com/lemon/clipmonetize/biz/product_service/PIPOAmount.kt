/*
 * Holds three price amounts as strings, decoded by kotlinx serialization from snake_case JSON
 * keys; all three keys are required because none has a default.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PIPOAmount(@SerialName("amount") val amount: String, @SerialName("origin_amount") val originAmount: String, @SerialName("discount_amount") val discountAmount: String)
