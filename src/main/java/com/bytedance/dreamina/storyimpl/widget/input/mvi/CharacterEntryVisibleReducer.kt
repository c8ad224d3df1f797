/*
 * Sets whether the character entry is visible. scheduleHappened becomes true only when the entry
 * is hidden and the view model currently holds suggestion tags.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

class CharacterEntryVisibleReducer(
  private val visible: Boolean,
  private val model: FloatingViewModel
) : (FloatingState) -> FloatingState {
  override fun invoke(state: FloatingState): FloatingState {
    val hasChallengeItems = model.suggestionTagsState.value.isNotEmpty()
    return state.copy(
      isCharacterEntryVisible = visible,
      scheduleHappened = !visible && hasChallengeItems
    )
  }
}
