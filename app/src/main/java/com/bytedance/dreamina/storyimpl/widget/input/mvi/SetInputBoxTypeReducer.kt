/*
 * Copies the floating state with inputBoxType taken from a SetInputBoxType intent.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

internal class SetInputBoxTypeReducer(private val intent: FloatingIntent) :
    (FloatingState) -> FloatingState {
    override fun invoke(state: FloatingState): FloatingState {
        // Any other intent subtype makes this cast throw ClassCastException.
        val typed = intent as FloatingIntent.SetInputBoxType
        return state.copy(
            inputBoxType = typed.type,
        )
    }
}
