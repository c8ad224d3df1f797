/*
 * Copies the profile state with its blocked flag replaced by the constructor's value.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class BlockControllerStateUpdate(
    private val blocked: Boolean,
) : (ProfileUiState) -> ProfileUiState {
    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(blocked = blocked)
    }
}
