/*
 * Reducer that replaces the selected character list in FloatingState with the list given at
 * construction and keeps all other fields.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem

internal class SelectedCharactersStateReducer(
    private val characters: List<CharacterItem>,
) : (FloatingState) -> FloatingState {
    override fun invoke(state: FloatingState): FloatingState {
        return state.copy(selectedCharacters = characters)
    }
}
