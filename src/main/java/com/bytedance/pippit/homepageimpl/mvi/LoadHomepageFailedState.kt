/*
 * Reduces state after a failed load. It clears the loading and refresh flags, rebuilds the pip
 * view state from the current page with the exception message, and stores that message, or an
 * empty string if it is null.
 */
package com.bytedance.pippit.homepageimpl.mvi

internal class LoadHomepageFailedState(
    private val exception: Exception,
    private val viewModel: HomepageViewModel
) : (HomepageUiState) -> HomepageUiState {
    override fun invoke(state: HomepageUiState): HomepageUiState {
        return state.copy(
            isLoading = false,
            isRefresh = false,
            pip = viewModel.p1gViewStateBuilder.build(
                page = state.page.toViewState(),
                errorMessage = exception.message
            ),
            errorMessage = exception.message.orEmpty()
        )
    }
}
