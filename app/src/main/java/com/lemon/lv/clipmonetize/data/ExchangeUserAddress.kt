/*
 * Serializable value type for a four-part address, every part defaulting to empty.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.Serializable

@Serializable
data class ExchangeUserAddress(
    val province: String = "",
    val city: String = "",
    val area: String = "",
    val detail: String = ""
)
