/*
 * Reducer that clears only the avatar detail UI state, leaving the presented flag untouched.
 */
package com.bytedance.pippit.homepageimpl.mvi

private object ClearHomepageUiStateSecond : (HomepageUiState) -> HomepageUiState {
    override fun invoke(
        state: HomepageUiState,
    ): HomepageUiState = state.copy(
        avatarDetailUiState = null,
    )
}
