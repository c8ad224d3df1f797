/*
 * Outcome of preparing preference onboarding: Show carries a guide, session key and source;
 * Blocked carries a fallback reason and source; None carries nothing.
 */
package com.bytedance.pippit.homepageimpl.onboarding

sealed class HomepagePreferenceOnboardingPrepareResult {
    data class Show(
        val guide: HomepagePreferenceOnboardingGuide,
        val sessionKey: String,
        val source: String
    ) : HomepagePreferenceOnboardingPrepareResult()

    data class Blocked(
        val reason: HomepageOnboardingFallbackReason,
        val source: String
    ) : HomepagePreferenceOnboardingPrepareResult()

    object None : HomepagePreferenceOnboardingPrepareResult()
}
