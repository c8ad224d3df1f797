/*
 * Outcome of loading a guide: Success carries the guide, and Failure carries a fallback reason in
 * its place.
 */
package com.bytedance.pippit.homepageimpl.onboarding

internal sealed class HomepagePreferenceGuideLoadResult {
    data class Success(
        val guide: HomepagePreferenceOnboardingGuide
    ) : HomepagePreferenceGuideLoadResult()

    data class Failure(
        val reason: HomepageOnboardingFallbackReason
    ) : HomepagePreferenceGuideLoadResult()
}
