/*
 * Serializable text and url pair; both must be present when decoding, since neither has a default.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.Serializable

@Serializable
data class PaywallLink(
    val text: String,
    val url: String
)
