/*
 * A reducer that sets isLoading to the given flag and keeps every other state field.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

class FloatingViewModelUpdateLoadingStateAction(
    private val loading: Boolean
) : (FloatingState) -> FloatingState {
    override fun invoke(state: FloatingState): FloatingState = state.copy(isLoading = loading)
}
