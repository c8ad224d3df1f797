/*
 * Contract for the onboarding flow in two suspending steps: prepare for a launch context, then
 * submit the user's result for that same context.
 */
package com.bytedance.pippit.homepageimpl.onboarding

import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext

internal interface HomepagePreferenceOnboardingCoordinator {
    suspend fun prepare(context: HomepageLaunchContext): HomepagePreferenceOnboardingPrepareResult

    suspend fun submit(
        context: HomepageLaunchContext,
        result: HomepagePreferenceOnboardingResult
    ): HomepagePreferenceOnboardingSubmitResult
}
