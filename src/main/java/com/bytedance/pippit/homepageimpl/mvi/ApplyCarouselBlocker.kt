/*
 * Reducer that recomputes the carousel blockers from the current set, one blocker and its
 * isBlocked flag through updateCarouselBlockers.
 */
package com.bytedance.pippit.homepageimpl.mvi

private class ApplyCarouselBlocker(
    private val intent: HomepageIntent,
) : (HomepageUiState) -> HomepageUiState {
    override fun invoke(state: HomepageUiState): HomepageUiState {
        // Any intent other than SetCarouselBlocker makes the cast throw.
        return state.copy(
            carouselBlockers = updateCarouselBlockers(
                blockers = state.carouselBlockers,
                blocker = (intent as HomepageIntent.SetCarouselBlocker).blocker,
                isBlocked = intent.isBlocked,
            ),
        )
    }
}
