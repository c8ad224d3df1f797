/*
 * Serializable text with a flag, read from the JSON field jump_subscription_page, which becomes
 * false when that field is absent.
 */
package com.lemon.lv.clipmonetize.benefit_resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BenefitResourceTextLink(
    val text: String,
    @SerialName("jump_subscription_page") val jumpSubscriptionPage: Boolean = false,
)
