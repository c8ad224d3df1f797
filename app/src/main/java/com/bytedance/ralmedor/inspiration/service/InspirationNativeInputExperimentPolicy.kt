/*
 * Maps an experiment version string to a snapshot: exactly "v1" gets the native group with every
 * non-legacy variant enabled, and any other value gets the control group.
 */
package com.bytedance.ralmedor.inspiration.service

object InspirationNativeInputExperimentPolicy {
    // Every variant except LEGACY is eligible for the native experience.
    val nativeVariants = InspirationNativeInputVariant.values()
        .filterNot { it == InspirationNativeInputVariant.LEGACY }
        .toSet()

    fun snapshotForVersion(version: String?): InspirationNativeExperimentSnapshot {
        // Matching is exact and case-sensitive, so null, "V1" and " v1" get the control snapshot;
        // neither branch sets emergencyOff.
        return if (version == "v1") {
            InspirationNativeExperimentSnapshot(
                group = InspirationNativeExperimentGroup.NATIVE,
                enabledVariants = nativeVariants,
                emergencyOff = false
            )
        } else {
            InspirationNativeExperimentSnapshot(
                group = InspirationNativeExperimentGroup.CONTROL,
                enabledVariants = emptySet(),
                emergencyOff = false
            )
        }
    }
}
