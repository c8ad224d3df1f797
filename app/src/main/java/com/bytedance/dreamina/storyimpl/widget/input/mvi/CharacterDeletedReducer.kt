/*
 * Removes every entry with the given id from both the selected and displayed character lists in a
 * copied state; an id in neither list changes nothing.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

class CharacterDeletedReducer(private val characterId: Long) : (FloatingState) -> FloatingState {
  override fun invoke(state: FloatingState): FloatingState {
    val remainingCharacters = state.selectedCharacters.filter { it.id != characterId }
    val remainingDisplay = state.displayCharacters.filter { it.id != characterId }
    return state.copy(
      selectedCharacters = remainingCharacters,
      displayCharacters = remainingDisplay
    )
  }
}
