/*
 * Has a single method, so a lambda can serve as the payload sink.
 */
package com.bytedance.pippit.homepageimpl.onboarding

fun interface HomepageOnboardingTrackingReporter {
    fun report(payload: HomepageOnboardingTrackingPayload)
}
