/*
 * Serializable rule pairing payment failure codes with a message text and a silent flag.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.payment

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding succeeds when keys are absent.
 */
@Serializable
data class PaymentFailureMessageRule(
    val codes: List<String> = emptyList(),
    val message: PaymentFailureMessageText = PaymentFailureMessageText(),
    val silent: Boolean = false
)
