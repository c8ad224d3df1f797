/*
 * Helpers for the homepage view model: two report refresh events through the tracking delegate,
 * two read toast messages with built-in fallbacks, and one maps backend reason codes to onboarding
 * fallback reasons.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.onboarding.HomepageOnboardingFallbackReason
import com.bytedance.pippit.homepageimpl.tracking.HomepageRefreshTriggerResolver
import com.bytedance.pippit.homepageimpl.tracking.HomepageTrackingDelegate
import com.bytedance.pippit.homepageimpl.tracking.HomepageTrackingIntent
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.mimenix.core.utils.getString

/**
 * 主页 ViewModel 附属逻辑
 */

internal fun HomepageTrackingDelegate.trackManualRefresh() {
    // The trigger is always the literal "manual", and rangeDays is left at its default in
    // CreationRefresh.
    handleIntent(
        HomepageTrackingIntent.CreationRefresh(
            refreshTrigger = "manual",
        ),
    )
}

// 主页刷新行为上报
internal fun HomepageTrackingDelegate.trackCreationRefresh(
    context: HomepageLaunchContext,
    rangeDays: Int,
) {
    // The trigger is derived from the launch context by the resolver, while rangeDays is passed
    // through unchanged.
    handleIntent(
        HomepageTrackingIntent.CreationRefresh(
            refreshTrigger = HomepageRefreshTriggerResolver.resolveRefreshTrigger(context),
            rangeDays = rangeDays,
        ),
    )
}

internal fun resolveSuccessMessage(): String {
    // If the resource lookup returns a blank string, the hardcoded success text is used, so the
    // message is never blank.
    return getString(2130904530)
        .takeIf { it.isNotBlank() }
        ?: "授权成功，小云雀将为你定制创作主题"
}

internal fun resolveFailureMessage(): String {
    // Same fallback rule as the success message, using the failure text.
    return getString(2130904524)
        .takeIf { it.isNotBlank() }
        ?: "授权失败，请重新授权"
}

internal fun String.toOnboardingFallbackReason(): HomepageOnboardingFallbackReason {
    // Only these two exact strings are matched; any other value, including an empty or differently
    // cased one, maps to NONE.
    return when (this) {
        "not_logged_in" -> HomepageOnboardingFallbackReason.IDENTITY_MISSING
        "owner_unavailable" -> HomepageOnboardingFallbackReason.OWNER_UNAVAILABLE
        else -> HomepageOnboardingFallbackReason.NONE
    }
}
