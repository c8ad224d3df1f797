/*
 * Decodes a text-link payload; absent fields become null text and false, and the JSON key
 * jump_subscription_page maps to jumpSubscriptionPage.
 */
package com.lemon.lv.clipmonetize.benefit_resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BenefitResourceTextLinkResponse(
    val text: String? = null,
    @SerialName("jump_subscription_page") val jumpSubscriptionPage: Boolean = false,
)
