/*
 * Maps the stable flag to mediaStableVersion, where true gives 1f and false gives 0f, the same
 * value that ResetReducer restores.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

internal class MediaStableReducer(private val stable: Boolean) : (FloatingState) -> FloatingState {
    override fun invoke(state: FloatingState): FloatingState = state.copy(
        mediaStableVersion = if (stable) 1f else 0f,
    )
}
