/*
 * Reducer that empties selectedProducts and copies every other state field unchanged.
 */
package com.bytedance.pippit.profileimpl.mvi

object ResetPickerSelectionReducer : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        return state.copy(
            selectedProducts = emptyList(),
        )
    }
}
