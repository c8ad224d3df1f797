/*
 * Checks a submit snapshot against its mode's validation policy and returns the first failure
 * found. The checks run in a fixed order: forbidden imitation, required video count, per-imitation
 * duration limit, then total normal duration. Each failure returns at once, so a result has at
 * most one reason flag set.
 */
package com.bytedance.pippit.inputbox.widget

object CreationModeSubmitValidator {
    fun validate(snapshot: CreationModeValidationSnapshot): CreationModeValidationResult {
        val policy = snapshot.mode.validationPolicy
        // Any imitation video fails here, before the count check is reached.
        if (policy.forbiddenInputTypes.contains("imitation") && snapshot.imitateVideoCount > 0) {
            return CreationModeValidationResult(valid = false, modeMismatch = true)
        }

        // Only video sources accepted by the policy count towards the required number
        val acceptedSourcesCount =
            valueOrZero(if (policy.acceptedVideoSources.contains("material")) snapshot.normalVideoCount else null) +
                valueOrZero(if (policy.acceptedVideoSources.contains("imitation")) snapshot.imitateVideoCount else null)
        // For example, if the policy accepts only material, then 1 normal and 2 imitation videos
        // count as 1, and a requirement of 2 fails.
        if (acceptedSourcesCount < policy.requiredVideoCount) {
            return CreationModeValidationResult(valid = false, requiredVideoMissing = true)
        }

        // A limit of zero or less turns this check off.
        if (
            snapshot.maxImitateVideoDurationMs > 0L &&
            snapshot.imitateVideoDurationsMs.any { it > snapshot.maxImitateVideoDurationMs }
        ) {
            return CreationModeValidationResult(valid = false, imitateVideoDurationExceeded = true)
        }

        // Only normal-video durations are summed. Imitation durations never count toward this
        // total.
        val totalVideoDurationMs = snapshot.normalVideoDurationsMs.sum()
        if (
            snapshot.maxTotalVideoDurationMs > 0L &&
            totalVideoDurationMs > snapshot.maxTotalVideoDurationMs
        ) {
            return CreationModeValidationResult(valid = false, totalVideoDurationExceeded = true)
        }

        return CreationModeValidationResult(valid = true)
    }

    private fun valueOrZero(value: Int?): Int = value ?: 0
}
