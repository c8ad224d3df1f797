/*
 * Immutable display data for one selectable onboarding option.
 */
package com.bytedance.pippit.homepageimpl.mvi

data class HomepagePreferenceOnboardingOptionState(
    val id: String,
    val title: String,
    val iconText: String,
    val selected: Boolean,
)
