/*
 * Replaces the input text with the keyword and leaves every other field as it was.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

class CharacterSearchTextReducer(private val keyword: String) : (FloatingState) -> FloatingState {
  override fun invoke(state: FloatingState): FloatingState {
    return state.copy(inputText = keyword)
  }
}
