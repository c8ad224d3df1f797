/*
 * Holds a payment method and amount as strings under snake_case serial names, each null when
 * absent.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TradePaymentInfo(
    @SerialName("payment_method") val paymentMethod: String? = null,
    @SerialName("payment_amount") val paymentAmount: String? = null
)
