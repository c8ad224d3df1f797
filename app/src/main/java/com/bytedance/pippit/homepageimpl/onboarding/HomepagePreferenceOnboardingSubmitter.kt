package com.bytedance.pippit.homepageimpl.onboarding

import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext

/**
 * Extension point for submitting onboarding data.
 */
interface HomepagePreferenceOnboardingSubmitter {
    /**
     * Submit onboarding data.
     *
     * @param context Launch context.
     * @param result Onboarding result.
     */
    suspend fun submit(
        context: HomepageLaunchContext,
        result: HomepagePreferenceOnboardingResult,
    ): HomepagePreferenceOnboardingSubmitResult
}
