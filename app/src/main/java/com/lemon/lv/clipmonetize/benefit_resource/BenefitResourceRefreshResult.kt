/*
 * Outcome of a refresh: its status, the resource keys that changed, and an optional message.
 */
package com.lemon.lv.clipmonetize.benefit_resource

data class BenefitResourceRefreshResult(
    val status: BenefitResourceRefreshStatus,
    val changedKeys: List<BenefitResourceKey> = emptyList(),
    val message: String? = null
)
