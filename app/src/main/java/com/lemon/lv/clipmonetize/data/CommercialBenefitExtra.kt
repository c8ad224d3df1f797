/*
 * Serializable holder for two optional strings under snake_case JSON keys; the null defaults let
 * decoding succeed when either key is missing.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommercialBenefitExtra(
    @SerialName("libra_version_name")
    val libraVersionName: String? = null,
    @SerialName("time_zone")
    val timeZone: String? = null,
)
