/*
 * Serializable paywall subtitle holding optional text pieces and an optional color string; either
 * is null when missing.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.Serializable

@Serializable
data class PaywallSecondTitle(
    val text: List<PaywallText>? = null,
    val color: String? = null,
)
