/*
 * Stores the given page identity in the state, overwriting any earlier one.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class LoadProfileIdentityReducer(
    private val identity: ProfilePageIdentity,
) : (ProfileUiState) -> ProfileUiState {

    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(identity = identity)
    }
}
