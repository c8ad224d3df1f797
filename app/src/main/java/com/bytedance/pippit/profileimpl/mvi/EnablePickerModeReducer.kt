/*
 * Turns on both selecting and picker mode, keeping every other state field.
 */
package com.bytedance.pippit.profileimpl.mvi

internal object EnablePickerModeReducer : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState =
        state.copy(selecting = true, pickerMode = true)
}
