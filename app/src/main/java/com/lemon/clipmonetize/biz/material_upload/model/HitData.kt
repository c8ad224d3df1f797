/*
 * Holds a hit flag with optional short and long display messages, read from snake_case keys;
 * absent messages decode as null.
 */
package com.lemon.clipmonetize.biz.material_upload.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HitData(
    val hit: Boolean,
    @SerialName("short_display_msg")
    val shortDisplayMsg: String? = null,
    @SerialName("long_display_msg")
    val longDisplayMsg: String? = null,
)
