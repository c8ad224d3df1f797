/*
 * Reducer that merges one character detail snapshot into the list state by handing it to
 * applyDetailSnapshot each time it runs.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailSnapshot

internal class CharacterUpdateReducer(
    private val snapshot: ProfileCharacterDetailSnapshot,
) : (ProfileCharacterListUiState) -> ProfileCharacterListUiState {
    override fun invoke(state: ProfileCharacterListUiState): ProfileCharacterListUiState {
        return state.applyDetailSnapshot(snapshot)
    }
}
