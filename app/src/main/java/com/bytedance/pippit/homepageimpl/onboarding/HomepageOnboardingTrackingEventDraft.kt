package com.bytedance.pippit.homepageimpl.onboarding

enum class HomepageOnboardingTrackingEventDraft(val rawValue: String) {
    PREFERENCE_ACTION("preference_action"),
    DOUYIN_AUTH_ACTION("douyin_auth_action"),
}
