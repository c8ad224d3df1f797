/*
 * Synchronously decides whether onboarding applies from the launch context and a policy, and
 * returns an eligibility record.
 */
package com.bytedance.pippit.homepageimpl.onboarding

import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext

internal interface HomepagePreferenceOnboardingEligibilityProvider {
    fun resolveEligibility(
        context: HomepageLaunchContext,
        policy: HomepagePreferenceOnboardingPolicy
    ): HomepagePreferenceOnboardingEligibility
}
