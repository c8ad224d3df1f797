/*
 * Serializable agreement text with optional links; missing "text" or "link_info" keys decode to
 * null.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaywallAgreement(
    @SerialName("text")
    val text: String? = null,
    @SerialName("link_info")
    val linkInfo: List<PaywallLink>? = null
)
