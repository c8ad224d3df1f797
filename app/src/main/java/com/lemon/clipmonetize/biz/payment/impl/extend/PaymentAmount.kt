/*
 * Serializable amount, currency and tips: all nullable, but with no defaults decoding requires
 * each key.
 */
package com.lemon.clipmonetize.biz.payment.impl.extend

import kotlinx.serialization.Serializable

@Serializable
data class PaymentAmount(
    val amount: Int?,
    val currency: String?,
    val amount_tips: String?
)
