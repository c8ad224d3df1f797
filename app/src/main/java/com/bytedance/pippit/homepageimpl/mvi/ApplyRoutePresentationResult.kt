/*
 * Reducer that stores a route presentation intent's action id and presented flag as a signal in
 * the homepage state.
 */
package com.bytedance.pippit.homepageimpl.mvi

private class ApplyRoutePresentationResult(
    private val intent: HomepageIntent,
) : (HomepageUiState) -> HomepageUiState {
    override fun invoke(state: HomepageUiState): HomepageUiState {
        // The intent must be a RoutePresentationResult, or the cast throws.
        return state.copy(
            routePresentationSignal = HomepageRoutePresentationSignal(
                actionId = (intent as HomepageIntent.RoutePresentationResult).actionId,
                didPresent = intent.didPresent,
            ),
        )
    }
}
