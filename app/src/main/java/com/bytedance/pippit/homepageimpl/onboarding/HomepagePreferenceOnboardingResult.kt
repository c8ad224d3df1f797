/*
 * Outcome of preference onboarding: the chosen option ids, a skip, or disabled with a fallback
 * reason.
 */
package com.bytedance.pippit.homepageimpl.onboarding

sealed class HomepagePreferenceOnboardingResult {
    data class Selected(val optionIds: List<String>) : HomepagePreferenceOnboardingResult()

    object Skipped : HomepagePreferenceOnboardingResult()

    data class Disabled(
        val reason: HomepageOnboardingFallbackReason
    ) : HomepagePreferenceOnboardingResult()
}
