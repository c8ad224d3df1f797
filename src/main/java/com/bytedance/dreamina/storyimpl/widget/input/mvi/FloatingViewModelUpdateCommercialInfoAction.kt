/*
 * A reducer that copies the button and bubble texts from a StoryCommercialText into the state and
 * keeps every other field.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.storyimpl.util.StoryCommercialText

class FloatingViewModelUpdateCommercialInfoAction(
    private val text: StoryCommercialText
) : (FloatingState) -> FloatingState {
    override fun invoke(state: FloatingState): FloatingState = state.copy(
        trueButtonText = text.buttonText,
        bubbleText = text.bubbleText
    )
}
