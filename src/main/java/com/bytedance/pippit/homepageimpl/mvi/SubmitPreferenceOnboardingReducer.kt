/*
 * Reducer that rebuilds only the preference onboarding part of the state, through the view model's
 * state builder.
 */
package com.bytedance.pippit.homepageimpl.mvi

internal class SubmitPreferenceOnboardingReducer(
    private val model: HomepageViewModel,
) : (HomepageUiState) -> HomepageUiState {
    override fun invoke(state: HomepageUiState): HomepageUiState {
        // The builder receives the current onboarding state, so the new value is built from it.
        val preferenceOnboarding = model.preferenceOnboardingStateBuilder.build(
            state = state.preferenceOnboarding,
        )

        return state.copy(preferenceOnboarding = preferenceOnboarding)
    }
}
