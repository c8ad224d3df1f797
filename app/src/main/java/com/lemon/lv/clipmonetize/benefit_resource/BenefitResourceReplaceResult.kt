/*
 * Reports whether a replacement was applied and which resource keys changed.
 */
package com.lemon.lv.clipmonetize.benefit_resource

data class BenefitResourceReplaceResult(
    val applied: Boolean,
    val changedKeys: List<BenefitResourceKey> = emptyList()
)
