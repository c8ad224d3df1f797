/*
 * Everything the onboarding panel shows: texts, selection bounds and options; nothing here ties
 * minSelectCount to maxSelectCount or to the option count.
 */
package com.bytedance.pippit.homepageimpl.onboarding

data class HomepagePreferenceOnboardingGuide(
    val title: String,
    val subtitle: String,
    val tip: String,
    val minSelectCount: Int,
    val maxSelectCount: Int,
    val skipText: String,
    val submitText: String,
    val options: List<HomepagePreferenceOnboardingOption>
)
