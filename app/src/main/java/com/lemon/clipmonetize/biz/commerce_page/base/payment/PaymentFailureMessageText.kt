/*
 * Carries a payment failure message as serializable plain text plus a map of keyed localized
 * strings.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields missing from the input decode to the empty defaults below.
 */
@Serializable
data class PaymentFailureMessageText(
    val text: String = "",
    @SerialName("localized_map")
    val localizedMap: Map<String, String> = mapOf(),
)
