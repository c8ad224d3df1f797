/*
 * Holds presentations with their update time in milliseconds; since neither field has a default,
 * both must be present when decoding.
 */
package com.lemon.lv.clipmonetize.benefit_resource

import kotlinx.serialization.Serializable

@Serializable
data class PersistedBenefitResourceSnapshot(
    val updatedAtMs: Long,
    val presentations: List<BenefitResourcePresentation>,
)
