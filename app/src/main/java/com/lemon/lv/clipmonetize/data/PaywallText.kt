/*
 * Serializable text piece: a required value string plus an optional string-to-string slots map,
 * null when missing.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.Serializable

@Serializable
data class PaywallText(
    val value: String,
    val slots: Map<String, String>? = null,
)
