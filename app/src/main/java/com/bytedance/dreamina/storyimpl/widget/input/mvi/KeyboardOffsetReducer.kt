/*
 * Copies the floating state with keyboardOffset set to the offset given at construction.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

internal class KeyboardOffsetReducer(private val offset: Int) : (FloatingState) -> FloatingState {
    override fun invoke(state: FloatingState): FloatingState = state.copy(
        keyboardOffset = offset,
    )
}
