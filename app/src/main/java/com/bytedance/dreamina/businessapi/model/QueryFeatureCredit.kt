/*
 * Pairs a BenefitResource feature with a coerceAtLeast flag that defaults to false.
 */
package com.bytedance.dreamina.businessapi.model

import com.lemon.lv.clipmonetize.wrapper.BenefitResource

data class QueryFeatureCredit(
    val feature: BenefitResource,
    val coerceAtLeast: Boolean = false
)
