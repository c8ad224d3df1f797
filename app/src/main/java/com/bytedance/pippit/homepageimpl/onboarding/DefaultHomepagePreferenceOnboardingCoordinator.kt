/*
 * Decides whether the homepage preference onboarding should appear, and records that it was
 * completed. prepare reads the policy and resolves eligibility, then checks the session store and
 * loads the guide, and maps each outcome to None, Blocked or Show. submit resolves eligibility
 * again from the same providers, sends the user's result, and then stores the session key. A later
 * prepare for that key therefore returns None.
 */
package com.bytedance.pippit.homepageimpl.onboarding

import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext

internal class DefaultHomepagePreferenceOnboardingCoordinator(
    private val policyProvider: HomepagePreferenceOnboardingPolicyProvider =
        SettingsHomepagePreferenceOnboardingPolicyProvider(),
    private val eligibilityProvider: HomepagePreferenceOnboardingEligibilityProvider =
        DefaultHomepagePreferenceOnboardingEligibilityProvider(),
    private val guideProvider: HomepagePreferenceGuideProvider =
        UserSettingsHomepagePreferenceGuideProvider(),
    private val submitter: HomepagePreferenceOnboardingSubmitter =
        NetworkHomepagePreferenceOnboardingSubmitter(),
    private val sessionStore: HomepagePreferenceOnboardingSessionStore =
        InMemoryHomepagePreferenceOnboardingSessionStore,
) : HomepagePreferenceOnboardingCoordinator {

    override suspend fun prepare(context: HomepageLaunchContext): HomepagePreferenceOnboardingPrepareResult {
        val policy = policyProvider.getPolicy()
        val eligibilityResult = eligibilityProvider.resolveEligibility(context, policy)
        if (!eligibilityResult.eligible) {
            // Ineligibility with reason NONE stays silent as None. Any other reason surfaces as
            // Blocked, carrying the eligibility source.
            return if (eligibilityResult.reason == HomepageOnboardingFallbackReason.NONE) {
                HomepagePreferenceOnboardingPrepareResult.None
            } else {
                HomepagePreferenceOnboardingPrepareResult.Blocked(
                    reason = eligibilityResult.reason,
                    source = eligibilityResult.source,
                )
            }
        }

        // Already shown in this session: nothing to prepare.
        if (sessionStore.hasSession(eligibilityResult.sessionKey)) {
            return HomepagePreferenceOnboardingPrepareResult.None
        }

        // The guide is loaded only after eligibility and the session check pass, so an ineligible
        // or already-seen session never triggers a load.
        return when (val guideResult = guideProvider.loadGuide()) {
            is HomepagePreferenceGuideLoadResult.Success -> {
                HomepagePreferenceOnboardingPrepareResult.Show(
                    guide = guideResult.guide,
                    sessionKey = eligibilityResult.sessionKey,
                    source = eligibilityResult.source,
                )
            }

            is HomepagePreferenceGuideLoadResult.Failure -> {
                // A failed guide load blocks with the loader's own reason while keeping the
                // eligibility source.
                HomepagePreferenceOnboardingPrepareResult.Blocked(
                    reason = guideResult.reason,
                    source = eligibilityResult.source,
                )
            }
        }
    }

    override suspend fun submit(
        context: HomepageLaunchContext,
        result: HomepagePreferenceOnboardingResult,
    ): HomepagePreferenceOnboardingSubmitResult {
        val policy = policyProvider.getPolicy()
        val eligibilityResult = eligibilityProvider.resolveEligibility(context, policy)
        // The key is stored after submit returns, whatever submitResult says, and the submitter's
        // result is passed back unchanged.
        val submitResult = submitter.submit(context, result)
        // A blank session key is never stored.
        if (eligibilityResult.sessionKey.isNotBlank()) {
            sessionStore.addSession(eligibilityResult.sessionKey)
        }
        return submitResult
    }
}
