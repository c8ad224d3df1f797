/*
 * Reducer that sets both picking and selecting to true and keeps every other field.
 */
package com.bytedance.pippit.profileimpl.mvi

val EnablePickerModeState = object : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        return state.copy(picking = true, selecting = true)
    }
}
