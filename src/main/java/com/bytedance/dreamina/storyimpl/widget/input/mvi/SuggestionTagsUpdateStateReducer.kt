/*
 * Reducer that sets FloatingState's showSuggestionTags flag to the captured value and keeps all
 * other fields.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

internal class SuggestionTagsUpdateStateReducer(
    private val showSuggestionTags: Boolean,
) : (FloatingState) -> FloatingState {
    override fun invoke(state: FloatingState): FloatingState {
        return state.copy(showSuggestionTags = showSuggestionTags)
    }
}
