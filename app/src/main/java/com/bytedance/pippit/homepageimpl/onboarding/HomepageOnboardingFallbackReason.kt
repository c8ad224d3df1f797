package com.bytedance.pippit.homepageimpl.onboarding

enum class HomepageOnboardingFallbackReason {
    NONE,
    IDENTITY_MISSING,
    OWNER_UNAVAILABLE,
    NETWORK_FAILED,
    SETTINGS_DISABLED,
}
