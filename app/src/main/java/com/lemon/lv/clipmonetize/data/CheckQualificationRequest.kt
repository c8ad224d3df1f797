/*
 * Serializable request carrying an optional scene string under the JSON key "scene".
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckQualificationRequest(
    @SerialName("scene")
    val scene: String? = null
)
