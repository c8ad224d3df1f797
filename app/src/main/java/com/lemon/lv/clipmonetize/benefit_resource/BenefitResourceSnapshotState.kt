/*
 * Defaults give generation zero, time zero and no presentations per BenefitResourceKey.
 */
package com.lemon.lv.clipmonetize.benefit_resource

data class BenefitResourceSnapshotState(
    val snapshotGeneration: Long = 0L,
    val updatedAtMs: Long = 0L,
    val presentations: Map<BenefitResourceKey, BenefitResourcePresentation> = emptyMap(),
)
