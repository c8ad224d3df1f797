package com.bytedance.pippit.profileimpl.mvi

internal class ProfileEnabledCollector(
    private val viewModel: ProfileViewModel,
) {
    suspend fun invoke(enabled: Boolean) {
        // This must run before the refresh, which reads the state written here.
        viewModel.setState(ProfileFollowFlagUpdate(enabled))
        // Re-evaluate the gate against the state that was just updated.
        viewModel.commercialCardExperimentGate.refresh(viewModel.currentState())
    }
}
