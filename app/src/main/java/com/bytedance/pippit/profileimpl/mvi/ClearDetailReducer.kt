/*
 * Drops the current detail from the state; every other field is kept.
 */
package com.bytedance.pippit.profileimpl.mvi

internal object ClearDetailReducer : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState =
        state.copy(detail = null)
}
