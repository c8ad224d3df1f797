/*
 * Models one detail record of an exchange grant history for kotlinx.serialization, mapping
 * snake_case JSON keys onto Kotlin properties.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that lacks a key still decodes: a missing string becomes
 * empty and a missing nested object becomes null.
 */
@Serializable
data class ExchangeGrantDetailHistory(
     @SerialName("history_detail_id") val historyDetailId: String = "",
     @SerialName("benefit_name") val benefitName: String = "",
     @SerialName("benefit_category") val benefitCategory: String = "",
     @SerialName("benefit_key") val benefitKey: String = "",
     @SerialName("benefit_detail") val benefitDetail: String = "",
     @SerialName("extra") val extra: ExchangeExtra? = null,
     @SerialName("benefit_item_extra") val benefitItemExtra: ExchangeBenefitItemExtra? = null,
     @SerialName("asset") val asset: ExchangeBenefitAsset? = null
)
