/*
 * Holds an exchange benefit item's optional discount details, decoded by kotlinx.serialization
 * from snake_case JSON keys.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON lacking either key still decodes.
 */
@Serializable
data class ExchangeBenefitItemExtra(
    @SerialName("discount_intensity")
    val discountIntensity: ExchangeDiscountIntensity? = null,
    @SerialName("subtraction_amount")
    val subtractionAmount: ExchangeSubtractionAmount? = null
)
