/*
 * Turns each one-off homepage event into an action on the fragment. Depending on the event, it
 * routes an action, opens the credits, subscription, account or login screens, shows overlays or
 * toasts, logs onboarding outcomes, or starts authorization and permission requests. It is a
 * suspend extension, so callers must invoke it from a coroutine. Completing the login guide sends
 * the event's resume action back to the view model as a LoginGuideCompleted intent. Most
 * screen-opening branches need a host activity and do nothing when the fragment is detached.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageimpl.mvi.HomepageEvent
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.onboarding.HomepagePreferenceOnboardingNotificationDispatcher
import com.mimenix.log.BLog
import com.mimenix.util.showToast

internal suspend fun HomepageFragment.handleHomepageEvent(event: HomepageEvent) {
    when (event) {
        is HomepageEvent.RouteAction -> routeActionWithLoginGate(event.action)
        is HomepageEvent.RouteLynxCardAreaAction -> routeLynxCardAreaAction(event.request)
        HomepageEvent.OpenCreditsEntrance -> {
            BLog.i("PippitHomepage", "homepage credits entrance clicked")
            // The credits center opens only while an activity is attached; otherwise only the
            // click is logged.
            activity?.let(legacyEngagementNavigator::openCreditsCenter)
        }

        is HomepageEvent.OpenLoginGuide -> {
            val currentActivity = activity
            // Unlike the other branches, a missing activity here logs a warning and returns from
            // the whole handler, so no LoginGuideCompleted intent is sent and the resume action is
            // dropped.
            if (currentActivity == null) {
                BLog.w("PippitHomepage", "open login guide ignored because activity is null")
                return
            }
            // The completion callback hands the original resume action back to the view model,
            // tying the login result to the action that was waiting on it.
            legacyEngagementNavigator.openLoginGuide(currentActivity) {
                viewModel.setIntent(
                    HomepageIntent.LoginGuideCompleted(
                        resumeAction = event.resumeAction,
                    ),
                )
            }
        }

        is HomepageEvent.OpenVipEntrance -> {
            // Only the presence of a schema is logged, not its value; a null or blank schema is
            // still passed on to openSubscriptionPage.
            BLog.i("PippitHomepage", "homepage vip entrance clicked, hasSchema=${!event.schemaUrl.isNullOrBlank()}")
            activity?.let { currentActivity ->
                openSubscriptionPage(
                    hostActivity = currentActivity,
                    schema = event.schemaUrl,
                )
            }
        }

        HomepageEvent.OpenAvatarEntrance -> {
            BLog.i("PippitHomepage", "homepage avatar entrance clicked")
            // The account center is opened with page_from set to creation so the target page can
            // tell where it was opened from.
            activity?.let { currentActivity ->
                legacyEngagementNavigator.openAccountCenter(
                    activity = currentActivity,
                    mapOf("page_from" to "creation"),
                )
            }
        }

        is HomepageEvent.ShowOldUserCreditsPopup -> {
            legacyOverlayCoordinator.showOldUserCreditsPopup(event.model)
        }

        is HomepageEvent.ShowCreditsRewardToast -> {
            legacyOverlayCoordinator.showRewardToast(event.model)
        }

        is HomepageEvent.PreferenceOnboardingCompleted -> {
            // Onboarding completion and unavailability are only logged; this handler changes no UI
            // for them.
            BLog.i(
                "PippitHomepage",
                "preference onboarding completed, skipped=${event.skipped}, selectedCount=${event.selectedOptionIds.size}, pendingOwner=${event.pendingOwner}, fallback=${event.fallbackStrategy}",
            )
        }

        is HomepageEvent.PreferenceOnboardingUnavailable -> {
            BLog.i(
                "PippitHomepage",
                "preference onboarding unavailable, reason=${event.reason}",
            )
        }

        is HomepageEvent.ShowToast -> {
            event.message.showToast()
        }

        // This event goes to a global dispatcher object rather than back through the view model.
        HomepageEvent.NotifyPreferenceOnboardingSubmitAnimationDidFinish -> HomepagePreferenceOnboardingNotificationDispatcher.notifySubmitAnimationFinished()

        HomepageEvent.RequestDouyinAuthorization -> requestDouyinAuthorization()
        is HomepageEvent.OpenDebugScheme -> openDebugScheme(event.scheme)

        HomepageEvent.RequestInlineSpeechAsrPermission -> requestInlineSpeechPermission()
    }
}
