/*
 * Returns a state update that clears the id of the character whose visibility is being changed.
 */
package com.bytedance.pippit.profileimpl.mvi

internal val clearUpdatingVisibilityUpdate:
    ProfileCharacterListUiState.() -> ProfileCharacterListUiState = {
    copy(updatingVisibilityCharacterId = null)
}
