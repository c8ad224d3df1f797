/*
 * Extension on HomepageViewModel that passes an onboarding result, along with the view model's
 * launch context, to the preference onboarding coordinator and returns the coordinator's submit
 * result unchanged.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.onboarding.HomepagePreferenceOnboardingResult
import com.bytedance.pippit.homepageimpl.onboarding.HomepagePreferenceOnboardingSubmitResult

internal suspend fun HomepageViewModel.submitResult(
    result: HomepagePreferenceOnboardingResult,
): HomepagePreferenceOnboardingSubmitResult {
    return preferenceOnboardingCoordinator.submit(
        context = launchContext,
        result = result,
    )
}
