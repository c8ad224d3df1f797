/*
 * Reducer that rebuilds preferenceOnboarding through the view model's
 * preferenceOnboardingStateBuilder, leaving every other state field as it was.
 */
package com.bytedance.pippit.homepageimpl.mvi

class SubmitPreferenceOnboardingStateReducer(
    private val viewModel: HomepageViewModel,
) : (HomepageUiState) -> HomepageUiState {

    override fun invoke(state: HomepageUiState): HomepageUiState {
        // The builder receives the current onboarding value, so the new value is derived from the
        // old one.
        return state.copy(
            preferenceOnboarding = viewModel.preferenceOnboardingStateBuilder.build(state.preferenceOnboarding),
        )
    }
}
