package com.bytedance.pippit.homepageimpl.onboarding

/**
 * A step of the Douyin authorization reminder, as reported.
 */
enum class HomepageDouyinAuthTrackingAction(val rawValue: String) {
    SHOW("show"),
    CLICK("click"),
    DISMISS("dismiss"),
    AUTH_SUCCESS("auth_success"),
    AUTH_FAILED("auth_failed"),
}
