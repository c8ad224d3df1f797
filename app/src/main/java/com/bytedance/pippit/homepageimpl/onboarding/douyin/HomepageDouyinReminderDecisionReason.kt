package com.bytedance.pippit.homepageimpl.onboarding.douyin

enum class HomepageDouyinReminderDecisionReason(val rawValue: String) {
    REMINDER_DISABLED("reminder_disabled"),
    NOT_LOGGED_IN("not_logged_in"),
    AUTHORIZATION_NOT_REQUIRED("authorization_not_required"),
    REMINDER_ALREADY_HANDLED("reminder_already_handled"),
    NOT_COLD_START("not_cold_start"),
    INTERVAL_NOT_ELAPSED("interval_not_elapsed"),
    ELIGIBLE("eligible"),
}
