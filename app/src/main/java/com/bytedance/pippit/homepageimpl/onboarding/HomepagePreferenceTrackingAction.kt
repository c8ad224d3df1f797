package com.bytedance.pippit.homepageimpl.onboarding

/**
 * A step of the preference onboarding popup, as reported.
 */
enum class HomepagePreferenceTrackingAction(val rawValue: String) {
    SHOW("show"),
    CONFIRM("confirm"),
    SKIP("skip"),
    FAILED("failed"),
}
