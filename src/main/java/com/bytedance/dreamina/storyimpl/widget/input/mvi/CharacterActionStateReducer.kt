/*
 * Reducer that hides character search by setting characterSearchVisible to false and keeps all
 * other state fields.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

internal object CharacterActionStateReducer : (FloatingState) -> FloatingState {

    override fun invoke(state: FloatingState): FloatingState {
        return state.copy(
            characterSearchVisible = false,
        )
    }
}
