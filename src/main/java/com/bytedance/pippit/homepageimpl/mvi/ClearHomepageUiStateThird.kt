/*
 * Reducer that both marks the avatar detail as not presented and drops its UI state.
 */
package com.bytedance.pippit.homepageimpl.mvi

private object ClearHomepageUiStateThird : (HomepageUiState) -> HomepageUiState {
    override fun invoke(
        state: HomepageUiState,
    ): HomepageUiState = state.copy(
        isAvatarDetailPresented = false,
        avatarDetailUiState = null,
    )
}
