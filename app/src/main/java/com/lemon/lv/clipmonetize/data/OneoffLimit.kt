/*
 * Serializable one-off limit for a role; validDuration falls back to 0 when the valid_duration key
 * is absent.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OneoffLimit(
    val role: String,
    @SerialName("valid_duration")
    val validDuration: Long = 0L,
)
