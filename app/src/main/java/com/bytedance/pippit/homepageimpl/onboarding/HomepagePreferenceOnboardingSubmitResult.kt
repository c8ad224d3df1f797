package com.bytedance.pippit.homepageimpl.onboarding

/**
 * Represents the outcome of an onboarding submission.
 */
data class HomepagePreferenceOnboardingSubmitResult(
    val result: HomepagePreferenceOnboardingResult,
    val fallbackStrategy: String? = null,
    val pendingOwner: String? = null,
)
