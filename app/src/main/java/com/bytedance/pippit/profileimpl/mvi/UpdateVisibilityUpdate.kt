/*
 * Returns a state update that records which character's visibility is being changed.
 */
package com.bytedance.pippit.profileimpl.mvi

internal fun updateVisibilityUpdate(
    characterId: String,
): ProfileCharacterListUiState.() -> ProfileCharacterListUiState = {
    copy(updatingVisibilityCharacterId = characterId)
}
