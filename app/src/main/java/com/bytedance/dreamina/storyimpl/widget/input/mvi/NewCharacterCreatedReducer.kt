/*
 * Updates selectedCharacters after a character is created: replace takes priority over append, and
 * with neither flag set the list is kept.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem

internal class NewCharacterCreatedReducer(
    private val replace: Boolean,
    private val append: Boolean,
    private val character: CharacterItem,
    private val viewModel: FloatingViewModel,
    private val key: String,
) : (FloatingState) -> FloatingState {
    override fun invoke(state: FloatingState): FloatingState {
        val characters = if (replace) {
            // Each entry whose characterKey matches key is swapped, so [A(k1), B(k2)] with key k2
            // gives [A, character]; with no match the list is unchanged.
            state.selectedCharacters.map { if (viewModel.characterKey(it) == key) character else it }
        } else if (append) {
            state.selectedCharacters + character
        } else {
            state.selectedCharacters
        }
        return state.copy(
            selectedCharacters = characters,
        )
    }
}
