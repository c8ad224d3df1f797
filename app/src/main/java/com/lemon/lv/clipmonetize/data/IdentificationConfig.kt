/*
 * Serializable config record whose fields all have defaults, so absent JSON keys still decode.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.Serializable

@Serializable
data class IdentificationConfig(
    val type: String? = null,
    val discount: Int? = null,
    val role: String = "",
    val content: String? = null
)
