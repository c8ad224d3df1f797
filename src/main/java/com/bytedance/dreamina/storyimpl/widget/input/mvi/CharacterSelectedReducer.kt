/*
 * Adds a character to the selection, hides the character entry, requests a reload, and sets
 * scheduleHappened to whether suggestion tags currently exist.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem

class CharacterSelectedReducer(
  private val character: CharacterItem,
  private val model: FloatingViewModel
) : (FloatingState) -> FloatingState {
  override fun invoke(state: FloatingState): FloatingState {
    val currentSelection = state.selectedCharacters
    val exists = currentSelection.any { it.id == character.id }
    // Deduplicates by id: re-selecting a chosen id keeps the list and its order unchanged, while
    // the reload is still requested.
    val updatedSelection = if (exists) currentSelection else currentSelection + character
    val hasChallengeItems = model.suggestionTagsState.value.isNotEmpty()
    return state.copy(
      isCharacterEntryVisible = false,
      selectedCharacters = updatedSelection,
      shouldReload = true,
      scheduleHappened = hasChallengeItems
    )
  }
}
