package com.bytedance.pippit.homepageimpl.mvi

import com.mimenix.ui.mvi.MviUiState

/**
 * UI state that holds the homepage preference onboarding state.
 */
internal data class HomepagePreferenceOnboardingRuntimeUiState(
    val preferenceOnboarding: HomepagePreferenceOnboardingUiState = HomepagePreferenceOnboardingUiState(),
) : MviUiState
