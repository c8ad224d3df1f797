/*
 * Strips a profile state of its content: empty sections and tab map, hidden header, and no
 * unavailable reason or notice.
 */
package com.bytedance.pippit.profileimpl.mvi

internal object ClearBlockedContentUpdate : (ProfileUiState) -> ProfileUiState {
    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(
            unavailableReason = null,
            sections = emptyList(),
            sectionsByTab = emptyMap(),
            isHeaderVisible = false,
            notice = null,
        )
    }
}
