/*
 * Reducer that replaces the state's creation shortcuts with the list captured at construction, so
 * an empty list clears them.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.data.HomepageCreationShortcut

internal class CreationShortcutsUpdate(
    private val shortcuts: List<HomepageCreationShortcut>,
) : (HomepageUiState) -> HomepageUiState {
    override fun invoke(state: HomepageUiState): HomepageUiState {
        return state.copy(creationShortcuts = shortcuts)
    }
}
