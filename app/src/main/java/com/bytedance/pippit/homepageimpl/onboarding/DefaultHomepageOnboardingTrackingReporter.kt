/*
 * Routes onboarding tracking payloads by event. Preference-action events become a
 * NewOnboardingAction plus parsed preference ids and go to NewOnboardingTracker. Every other event
 * is only written to the log. An action string that matches no enum value is logged and dropped
 * instead of reported.
 */
package com.bytedance.pippit.homepageimpl.onboarding

import com.bytedance.dreamina.report.pippit.homepage.NewOnboardingAction
import com.bytedance.dreamina.report.pippit.homepage.NewOnboardingTracker
import com.mimenix.log.BLog

internal class DefaultHomepageOnboardingTrackingReporter : HomepageOnboardingTrackingReporter {

    private fun findActionByValue(value: String?): NewOnboardingAction? {
        // Returns null both when the value is null and when no enum entry carries that exact
        // value.
        return NewOnboardingAction.values().firstOrNull { it.value == value }
    }

    override fun report(payload: HomepageOnboardingTrackingPayload) {
        when (payload.event) {
            HomepageOnboardingTrackingEventDraft.PREFERENCE_ACTION -> {
                reportNewOnboardingAction(payload)
            }
            else -> {
                BLog.info(
                    TAG,
                    "onboarding tracking event=${payload.event.rawValue}, params=${payload.params}",
                )
            }
        }
    }

    private fun reportNewOnboardingAction(payload: HomepageOnboardingTrackingPayload) {
        val action = findActionByValue(payload.params["action"] as String?)
        if (action == null) {
            BLog.info(
                TAG,
                "ignore unsupported new onboarding action, params=${payload.params}",
            )
            return
        }
        // Preference ids arrive as an "&"-joined list; non-numeric entries are skipped.
        val preferenceIds = (payload.params["preference"] as String?)
            ?.split("&")
            ?.mapNotNull { it.toIntOrNull() }
        // preferenceIds stays null when the "preference" param is absent, and "4&9" reaches the
        // tracker as [4, 9].
        NewOnboardingTracker.report(action, preferenceIds)
    }

    private companion object {
        private const val TAG = "PippitHomepageOnboarding"
    }
}
