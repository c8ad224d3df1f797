/*
 * Copies the floating state with mediaList emptied and every other field unchanged.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

internal object ClearMediaListReducer : (FloatingState) -> FloatingState {
    override fun invoke(state: FloatingState): FloatingState = state.copy(mediaList = emptyList())
}
