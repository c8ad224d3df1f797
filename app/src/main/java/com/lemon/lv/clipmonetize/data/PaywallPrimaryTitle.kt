/*
 * Serializable paywall primary title holding an optional icon, icon URL, text and color.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON with missing keys still decodes.
 */
@Serializable
data class PaywallPrimaryTitle(
    val icon: String? = null,
    @SerialName("icon_url")
    val iconUrl: String? = null,
    val text: PaywallText? = null,
    val color: String? = null,
)
