/*
 * Builds a reducer that swaps the homepage state's preferenceOnboarding for one built from the
 * guide in a prepare result, using the view model's preferenceOnboardingStateBuilder.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.onboarding.HomepagePreferenceOnboardingPrepareResult

class PreparePreferenceOnboardingReducer(
    private val viewModel: HomepageViewModel,
    private val result: HomepagePreferenceOnboardingPrepareResult,
) : (HomepageUiState) -> HomepageUiState {

    override fun invoke(state: HomepageUiState): HomepageUiState {
        // Only build this reducer with a Show result: any other result makes the cast throw
        // ClassCastException when the reducer runs.
        return state.copy(
            preferenceOnboarding = viewModel.preferenceOnboardingStateBuilder.buildFromGuide(
                (result as HomepagePreferenceOnboardingPrepareResult.Show).guide,
            ),
        )
    }
}
