/*
 * Builds a fresh state from constructor defaults, keeping only isPickerMode from the previous
 * state.
 */
package com.bytedance.pippit.profileimpl.mvi

object RunCancelledReducer : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        return ProfileProductState(
            isPickerMode = state.isPickerMode,
        )
    }
}
