/*
 * Immutable experiment state: its group, enabled input variants and an emergency-off flag.
 */
package com.bytedance.ralmedor.inspiration.service

data class InspirationNativeExperimentSnapshot(
    val group: InspirationNativeExperimentGroup,
    val enabledVariants: Set<InspirationNativeInputVariant>,
    val emergencyOff: Boolean
)
