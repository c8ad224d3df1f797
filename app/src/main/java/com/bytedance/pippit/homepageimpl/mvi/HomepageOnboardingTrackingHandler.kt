/*
 * Turns homepage onboarding events into tracking reports. Guide popup events go to the tracking
 * delegate as intents, with the tab name taken from the launch context's "tab_key" raw parameter.
 * Preference and Douyin authorization events take another path. They are built into payloads by
 * the contract, using a tracking context derived from the launch context, and are then sent
 * through the reporter. For these two kinds, any exception from building or reporting is logged
 * under the "PippitHomepage" tag and not rethrown. Guide popup reporting has no such guard.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.dreamina.report.pippit.homepage.GuidePopupAction
import com.bytedance.dreamina.report.pippit.homepage.GuidePopupTabName
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageimpl.onboarding.DefaultHomepageOnboardingTrackingReporter
import com.bytedance.pippit.homepageimpl.onboarding.HomepageDouyinAuthTrackingAction
import com.bytedance.pippit.homepageimpl.onboarding.HomepageOnboardingFallbackReason
import com.bytedance.pippit.homepageimpl.onboarding.HomepageOnboardingTrackingContext
import com.bytedance.pippit.homepageimpl.onboarding.HomepageOnboardingTrackingContract
import com.bytedance.pippit.homepageimpl.onboarding.HomepageOnboardingTrackingReporter
import com.bytedance.pippit.homepageimpl.onboarding.HomepagePreferenceTrackingAction
import com.bytedance.pippit.homepageimpl.tracking.HomepageTrackingDelegate
import com.bytedance.pippit.homepageimpl.tracking.HomepageTrackingIntent
import com.mimenix.log.BLog

internal class HomepageOnboardingTrackingHandler(
    private val trackingDelegate: HomepageTrackingDelegate,
    private val onboardingTrackingContract: HomepageOnboardingTrackingContract = HomepageOnboardingTrackingContract(),
    private val onboardingTrackingReporter: HomepageOnboardingTrackingReporter = DefaultHomepageOnboardingTrackingReporter(),
) {

    /**
     * Falls back to an empty enterFrom when "tab_key" is absent or null. A value of any type other
     * than String makes the cast throw. Both callers run this inside runCatching, so that
     * exception is logged.
     */
    private fun buildTrackingContext(context: HomepageLaunchContext): HomepageOnboardingTrackingContext {
        return HomepageOnboardingTrackingContext(
            source = context.source.name,
            enterFrom = context.rawParams["tab_key"] as String? ?: "",
            isColdStart = context.isColdStart
        )
    }

    fun reportGuidePopup(action: GuidePopupAction, context: HomepageLaunchContext) {
        // tabKey may be null here and is passed to GuidePopupTabName.fromTab as is. A value of a
        // type other than String makes the cast throw, and nothing in this method catches it.
        val tabKey = context.rawParams["tab_key"] as String?
        trackingDelegate.handleIntent(
            HomepageTrackingIntent.GuidePopup(
                action = action,
                tabName = GuidePopupTabName.fromTab(tabKey)
            )
        )
    }

    fun reportGuidePopupIfNeeded(
        action: GuidePopupAction,
        shouldReport: Boolean,
        validationFailed: Boolean,
        context: HomepageLaunchContext,
    ) {
        // Reports only when the caller asks for it and validation passed. For example,
        // shouldReport true with validationFailed true sends nothing.
        if (shouldReport && !validationFailed) {
            reportGuidePopup(action, context)
        }
    }

    fun reportPreferenceAction(
        action: HomepagePreferenceTrackingAction,
        context: HomepageLaunchContext,
        reason: HomepageOnboardingFallbackReason,
        preferenceIndexes: List<Int>,
    ) {
        // The tracking context, the payload and the report all run inside runCatching. A failure
        // at any of these steps ends this call with a log entry and no report.
        runCatching {
            val payload = onboardingTrackingContract.buildPreferencePayload(
                action = action,
                context = buildTrackingContext(context),
                reason = reason,
                preferenceIndexes = preferenceIndexes,
            )
            // The contract can return null for a preference action, and in that case nothing is
            // reported.
            if (payload != null) {
                onboardingTrackingReporter.report(payload)
            }
        }.onFailure {
            BLog.logThrowableWithMessage(
                "PippitHomepage",
                "report preference onboarding action failed",
                it
            )
        }
    }

    fun reportDouyinAuthAction(
        action: HomepageDouyinAuthTrackingAction,
        context: HomepageLaunchContext,
        reason: HomepageOnboardingFallbackReason,
        failureReason: String,
        dataReady: Boolean?,
    ) {
        runCatching {
            // Unlike the preference path, the Douyin payload goes straight to the reporter with no
            // null check. The nullable dataReady is forwarded unchanged.
            onboardingTrackingReporter.report(
                onboardingTrackingContract.buildDouyinAuthPayload(
                    action = action,
                    context = buildTrackingContext(context),
                    reason = reason,
                    failureReason = failureReason,
                    dataReady = dataReady,
                )
            )
        }.onFailure {
            BLog.logThrowableWithMessage(
                "PippitHomepage",
                "report douyin authorization action failed",
                it
            )
        }
    }
}
