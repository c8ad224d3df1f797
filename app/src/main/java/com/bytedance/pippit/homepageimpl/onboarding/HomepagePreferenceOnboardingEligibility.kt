/*
 * Eligibility verdict; sessionKey, source and reason default to empty strings and NONE when
 * omitted.
 */
package com.bytedance.pippit.homepageimpl.onboarding

data class HomepagePreferenceOnboardingEligibility(
    val eligible: Boolean,
    val sessionKey: String = "",
    val source: String = "",
    val reason: HomepageOnboardingFallbackReason = HomepageOnboardingFallbackReason.NONE
)
