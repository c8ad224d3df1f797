/*
 * Models a serialized exchange-benefit reply with a success flag, an optional asset and a list of
 * records.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let absent keys decode as false, null or an empty list; benefitAsset is read from the
 * "benefit_asset" key.
 */
@Serializable
data class ExchangeBenefitResponse(
    val success: Boolean = false,
    @SerialName("benefit_asset") val benefitAsset: ExchangeBenefitAsset? = null,
    val records: List<ExchangeBenefitRecord> = emptyList()
)
