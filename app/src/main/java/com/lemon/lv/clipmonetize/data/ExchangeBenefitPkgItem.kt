/*
 * Describes one benefit entry in a package, mapped from snake_case JSON keys by
 * kotlinx.serialization.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to empty strings or zero instead of failing.
 */
@Serializable
data class ExchangeBenefitPkgItem(
    @SerialName("benefit_name")
    val benefitName: String = "",
    @SerialName("benefit_category")
    val benefitCategory: String = "",
    @SerialName("benefit_key")
    val benefitKey: String = "",
    @SerialName("quantity")
    val quantity: Long = 0L,
    @SerialName("duration")
    val duration: Long = 0L
)
