/*
 * Pairs a required source string with a flag that enables preference onboarding.
 */
package com.bytedance.pippit.homepageimpl.onboarding

data class HomepagePreferenceOnboardingPolicy(
    val requiredSource: String,
    val onboardingEnabled: Boolean
)
