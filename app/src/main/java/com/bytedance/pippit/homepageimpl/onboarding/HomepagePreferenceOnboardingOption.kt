package com.bytedance.pippit.homepageimpl.onboarding

/**
 * Onboarding 偏好选项
 */
data class HomepagePreferenceOnboardingOption(
    val id: String,
    val title: String,
    val emoji: String?,
    val sort: Int?,
    val type: Int?
)
