/*
 * Reducer that sets the page's tools-expanded flag, copying the nested page state so nothing else
 * changes.
 */
package com.bytedance.pippit.homepageimpl.mvi

private class SetP1GToolsExpanded(
    private val expanded: Boolean,
) : (HomepageUiState) -> HomepageUiState {
    override fun invoke(state: HomepageUiState): HomepageUiState {
        return state.copy(
            page = state.page.copy(isToolsExpanded = expanded),
        )
    }
}
