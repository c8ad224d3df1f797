/*
 * Reducer that always sets setFocus from flag and may copy suggestionText into the theater
 * context's prompt context.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.storyimpl.model.StoryTheaterContext
import com.bytedance.dreamina.storyimpl.model.TheaterPromptContext

class SuggestTagsReducer (private val promptContext: TheaterPromptContext?,
private val suggestionText: String?, private val flag: Boolean,):(FloatingState) -> FloatingState {
    override fun invoke(state: FloatingState): FloatingState {
        var theaterInputContext: StoryTheaterContext? = state.theaterInputContext
        // If either context is null, the theater context passes through unchanged.
        if (theaterInputContext != null && promptContext != null) {
            // All three checks must hold; for example, a matching inspirationId with a blank
            // suggestionText keeps the existing suggestion.
            if (promptContext.hasLinkContext() && theaterInputContext.promptContext.inspirationId == promptContext.inspirationId && !suggestionText.isNullOrBlank()) {
                theaterInputContext = theaterInputContext.copy(
                    promptContext = theaterInputContext.promptContext.copy(
                        suggestionText = suggestionText
                    )
                )
            }
        }

        return state
            .copy(
                setFocus = flag,
                theaterInputContext = theaterInputContext
            )
    }
}
