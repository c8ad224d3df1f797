/*
 * Holds introductory and normal price details for a product, decoded by kotlinx.serialization from
 * snake_case keys mapped through @SerialName.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so all seven keys must be present for decoding to succeed.
 */
@Serializable
data class IntroInfo(
    @SerialName("intro_period")
    val introPeriod: Int,
    @SerialName("intro_price_tips")
    val introPriceTips: String,
    @SerialName("normal_price_tips")
    val normalPriceTips: String,
    @SerialName("intro_price_amount")
    val introPriceAmount: Int,
    @SerialName("normal_price_amount")
    val normalPriceAmount: Int,
    @SerialName("intro_cycle")
    val introCycle: Int,
    @SerialName("intro_cycle_unit")
    val introCycleUnit: String
)
