/*
 * Carries VIP credit, trial credit and three forms of benefit text, decoded from snake_case JSON
 * keys.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so any key may be absent from the payload.
 */
@Serializable
data class VipBenefitPackage(
    @SerialName("user_credit")
    val userCredit: ProductUserCredit? = null,
    @SerialName("benefit_texts_v2")
    val benefitTextsV2: List<BenefitTextsV2>? = null,
    @SerialName("user_trial_credit")
    val userTrialCredit: UserTrialCredit? = null,
    @SerialName("benefit_texts")
    val benefitTexts: List<String>? = null,
    @SerialName("rich_benefit_texts")
    val richBenefitTexts: RichBenefitTexts? = null
)
