/*
 * Reducer that rebuilds the state from constructor defaults. It keeps picker mode and makes the
 * picker active exactly when picker mode is on.
 */
package com.bytedance.pippit.profileimpl.mvi

internal object PickerModeResetUpdate : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        return ProfileProductState(
            isPickerMode = state.isPickerMode,
            isPickerActive = state.isPickerMode,
        )
    }
}
