/*
 * Holds a list of BenefitResourceKey values that changed.
 */
package com.lemon.lv.clipmonetize.benefit_resource

data class BenefitResourceSnapshotChange(
    val changedKeys: List<BenefitResourceKey>,
)
