/*
 * Credits per charge unit, with the optional original credit amount and unit.
 */
package com.lemon.clipmonetize.biz.pay_strategy

data class BenefitUnitPrice(
    val actualCredits: Float,
    val originalCredits: Float?,
    val unit: String?,
)
