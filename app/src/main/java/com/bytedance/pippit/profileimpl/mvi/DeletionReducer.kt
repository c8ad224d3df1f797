/*
 * Reducer that returns the list state without the character whose id it holds, by way of
 * removeCharacter.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class DeletionReducer(
    private val characterId: String,
) : (ProfileCharacterListUiState) -> ProfileCharacterListUiState {
    override fun invoke(state: ProfileCharacterListUiState): ProfileCharacterListUiState {
        return state.removeCharacter(characterId)
    }
}
