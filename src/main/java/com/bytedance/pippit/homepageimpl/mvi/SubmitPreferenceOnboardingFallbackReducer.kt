/*
 * Reducer that replaces the state's preferenceOnboarding with the fallback created by the view
 * model's preferenceOnboardingStateBuilder.
 */
package com.bytedance.pippit.homepageimpl.mvi

class SubmitPreferenceOnboardingFallbackReducer(
    private val viewModel: HomepageViewModel,
) : (HomepageUiState) -> HomepageUiState {

    override fun invoke(state: HomepageUiState): HomepageUiState {
        // The current onboarding state is not read, so the fallback does not depend on it.
        return state.copy(
            preferenceOnboarding = viewModel.preferenceOnboardingStateBuilder.createFallback(),
        )
    }
}
