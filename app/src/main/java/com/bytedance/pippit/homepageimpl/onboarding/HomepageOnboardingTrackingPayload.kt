/*
 * Pairs a tracking event with its string params for reporting.
 */
package com.bytedance.pippit.homepageimpl.onboarding

data class HomepageOnboardingTrackingPayload(
    val event: HomepageOnboardingTrackingEventDraft,
    val params: Map<String, String>,
)
